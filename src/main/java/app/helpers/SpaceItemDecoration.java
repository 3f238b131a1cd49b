/*
 * Adds equal gaps around the items of a grid with spanCount columns, working out each item's
 * offsets from its column so that the gaps between neighbours always add up to spacing.
 */
package app.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge = false;
    public int spacing = 10;
    public int spanCount = 3;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        if (childViewHolder != null) {
            position = childViewHolder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With spacing 10 and 3 columns, column 1 gets left 10-10/3=7 and right 20/3=6; column
            // 0's right of 10/3=3 plus column 1's left of 7 makes 10.
            rect.left = this.spacing - (this.spacing * column) / this.spanCount;
            rect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // Without edges the outer sides get 0: column 0 has left 0 and column 2 has right
        // 10-30/3=0. Only rows after the first get a top gap, and the top is otherwise left
        // unchanged.
        rect.left = (this.spacing * column) / this.spanCount;
        rect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        if (position >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
