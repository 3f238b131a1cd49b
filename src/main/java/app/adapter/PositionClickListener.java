/*
 * Finds the row position only through the nearest RecyclerView ancestor, then passes it to the
 * two-argument onClick that subclasses implement.
 */
package app.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener for views inside a RecyclerView row that reports the adapter position of the
 * row holding the clicked view, or RecyclerView.NO_POSITION when it is not in a list.
 */
public abstract class PositionClickListener implements View.OnClickListener {

    public abstract void onClick(View view, int position);

    @Override
    public final void onClick(View view) {
        int position = RecyclerView.NO_POSITION;
        ViewParent parent = view.getParent();
        // The walk stops at the first RecyclerView. Outside any list it ends past the root, with
        // parent null.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
            if (holder != null) {
                // getAdapterPosition can itself return NO_POSITION, for example while the row is
                // being removed.
                position = holder.getAdapterPosition();
            }
        }
        onClick(view, position);
    }
}
