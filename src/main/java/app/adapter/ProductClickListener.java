/*
 * Handles two kinds of tap on list rows, and the constructor used decides which. Kind 0 marks a
 * ProductAdapter row as selected and reports its product. Kind 1 reports a tap on a
 * TappableModelAdapter row, together with the tapped view, to that adapter's tap listener. Both
 * read the row's adapter position when the click happens, not when the listener was made.
 */
package app.adapter;

import android.view.View;

import app.adapter2.TappableModelAdapter;
import com.welrera.merchant.data.vos.ProductVO;

import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {

    public final int kind;
    public final TappableModelAdapter owner;
    public final TappableModelAdapter.TappableViewHolder holder;
    public final Object payload;

    public ProductClickListener(ProductAdapter owner, TappableModelAdapter.TappableViewHolder holder, ProductVO payload) {
        this.kind = 0;
        this.owner = owner;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * In this constructor the payload is the tapped view, which is passed on to the tap listener.
     */
    public ProductClickListener(TappableModelAdapter owner, View view, TappableModelAdapter.TappableViewHolder holder) {
        this.kind = 1;
        this.owner = owner;
        this.payload = view;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProductAdapter p = ((ProductAdapter) owner);
                TappableModelAdapter.TappableViewHolder vh = holder;
                ProductVO product = ((ProductVO) payload);
                Intrinsics.checkNotNullParameter(p, "this$0");
                Intrinsics.checkNotNullParameter(vh, "$viewHolder");
                // The position is read at click time, so a row that has moved since binding is
                // still selected correctly.
                p.setSelectedPosition(vh.getAdapterPosition());
                ProductAdapter.ProductClickListener mListener = p.getClickListener();
                if (mListener != null) mListener.onProductClick(product);
                // Rebinds every row so that each one can redraw against the new selected position.
                p.notifyDataSetChanged();
                return;
            }
            default: {

                TappableModelAdapter adapter = owner;
                View view2 = ((View) payload);
                TappableModelAdapter.TappableViewHolder holder1 = holder;
                int i = TappableModelAdapter.TappableViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(holder1, "this$1");
                // Without a tap listener the click does nothing.
                TappableModelAdapter.OnItemTapListener listener = adapter.listener;
                if (listener != null) {
                    holder1.getAdapterPosition();
                    int adapterPosition = holder1.getAdapterPosition();
                    // A stale position past the end of the list, or a negative position, gives
                    // null instead of an index exception.
                    listener.onItemTap(view2, adapterPosition >= 0 && adapterPosition < adapter.items.size() ? adapter.items.get(adapterPosition) : null);
                    return;
                }
                return;
            }
        }
    }
}
