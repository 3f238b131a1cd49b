/*
 * Click handler for BaseItemAdapter rows. On a click it turns the holder's current adapter
 * position into an item from the adapter's getItems and passes the view and that item to the
 * listener returned by getListener, following the same steps as ItemClickListener.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public  final class SelectableItemClickListener implements View.OnClickListener {
    public final BaseItemAdapter adapter;

    public final View view ;

    public  final BaseItemAdapter.ItemViewHolder holder;

    @Override
    public final void onClick(final View it) {
        BaseItemAdapter adapter = this.adapter;
        View view = this.view;
        final RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        BaseItemAdapter.OnItemClickListener listener = adapter.getListener();
        if (listener != null) {
            holder.getAdapterPosition();
            // NO_POSITION (-1), or a position at or past the list size, gives a null item instead
            // of an index error; with no listener the click does nothing.
            int position = holder.getAdapterPosition();
            listener.onItemClick(view,
                    position >= 0 && position < adapter.getItems().size() ? adapter.getItems().get(position) : null
            );
        }

    }

    public SelectableItemClickListener(final BaseItemAdapter adapter, final View view, final BaseItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.view = view;
        this.holder = holder;
    }
}
