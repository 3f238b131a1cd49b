/*
 * Handles row clicks for three list adapters, choosing behaviour by mode and casting the owning
 * adapter, holder and item to the types that mode expects. Mode 0 moves a single selection in an
 * operator list, mode 1 selects a top-up amount and records it in TopUpFragment's static fields,
 * and any other mode reports the clicked item to a ListModelAdapter listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ListModelAdapter;
import app.adapter2.ModelAdapter;
import com.welrera.merchant.data.vos.MerchantVO;
import com.welrera.merchant.data.vos.TopUpItemVO;
import kotlin.jvm.internal.Intrinsics;
import topup.TopUpFragment;

public final class RowClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final Object holder;
    public final Object item;

    public RowClickListener(RecyclerView.Adapter owner, Object holder, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                OperatorAdapter this$0 = (OperatorAdapter) this.owner;
                ModelAdapter.ItemViewHolder $viewHolder = (ModelAdapter.ItemViewHolder) this.holder;
                MerchantVO $merchantVO = (MerchantVO) this.item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($viewHolder, "$viewHolder");
                // Tapping the already selected row does nothing. With selectedPosition 2, tapping
                // row 2 returns early, while tapping row 4 stores 4, notifies the item listener if
                // one is set, and redraws the whole list to move the highlight.
                if (this$0.getSelectedPosition() != $viewHolder.getAdapterPosition()) {
                    this$0.setSelectedPosition($viewHolder.getAdapterPosition());
                    OperatorAdapter.ItemClickListener itemClickListener = this$0.getItemClick();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick($merchantVO);
                    }
                    this$0.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                TopUpAmountAdapter this$02 = (TopUpAmountAdapter) this.owner;
                ListModelAdapter.ListViewHolder $viewHolder2 = (ListModelAdapter.ListViewHolder) this.holder;
                TopUpItemVO $data = (TopUpItemVO) this.item;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($viewHolder2, "$viewHolder");
                // There is no same-row check here, so reselecting the current amount still repeats
                // the callback and the redraw.
                this$02.setSelectedPosition($viewHolder2.getAdapterPosition());
                int i = TopUpFragment.agentId;
                Integer id = $data.getId();
                // The item's id must be non-null; otherwise the click throws before the shared
                // state or the callback changes, though the selected position has already been
                // updated.
                Intrinsics.checkNotNull(id);
                // These are static fields shared by all TopUpFragment instances, so the most
                // recent click overwrites them.
                TopUpFragment.selectedItemId = id;
                TopUpFragment.defaultText = String.valueOf($data.getName());
                this$02.getDelegate().onCommissionLoaded($data);
                this$02.notifyDataSetChanged();
                return;
            default:
                ListModelAdapter this$03 = (ListModelAdapter) this.owner;
                View $view = (View) this.holder;
                ListModelAdapter.ListViewHolder this$1 = (ListModelAdapter.ListViewHolder) this.item;
                int i2 = ListModelAdapter.ListViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter($view, "$view");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                ListModelAdapter.OnListItemListener onListItemListener = this$03.listener;
                if (onListItemListener != null) {
                    this$1.getAdapterPosition();
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                    // has no settled position, and the following check turns that into a null
                    // item.
                    int position = this$1.getAdapterPosition();
                    // A stale position, negative or at or past the end of the list, passes null to
                    // the listener instead of throwing.
                    onListItemListener.onListItemClick($view, position >= 0 && position < this$03.items.size() ? this$03.items.get(position) : null);
                    return;
                }
                return;
        }
    }
}
