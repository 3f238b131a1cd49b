/*
 * Click handler that each ModelAdapter.ItemViewHolder attaches to its row view. On a click it
 * turns the holder's current adapter position into an item and passes the view and that item to
 * the adapter's listener.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener  {
    public final ModelAdapter adapter;
    public final View view;
    public final ModelAdapter.ItemViewHolder holder;

    @Override
    public final void onClick(final View it) {
        ModelAdapter adapter = this.adapter;
        View view = this.view;
        final RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        ModelAdapter.OnItemClickListener listener = adapter.listener;
        // The listener is read from the adapter at click time, so one assigned after the row was
        // bound still receives clicks; with none set the click is ignored.
        if (listener != null) {
            holder.getAdapterPosition();
            // The position is read at click time rather than bind time, so a moved row reports its
            // current item; NO_POSITION (-1), or a position at or past the list size, gives the
            // listener a null item.
            int position = holder.getAdapterPosition();
            listener.onModelItemClick(view,
                    position >= 0 && position < adapter.items.size() ? adapter.items.get(position) : null
            );
        }

    }

    public ItemClickListener(final ModelAdapter adapter, final View view, final ModelAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.view = view;
        this.holder = holder;
    }
}
