/*
 * A RecyclerView adapter for MerchantVO items that passes its context and item-click listener to
 * BaseItemAdapter and rejects null for either argument.
 */
package app.adapter;

import android.content.Context;

import app.adapter2.BaseItemAdapter;
import com.welrera.merchant.data.vos.MerchantVO;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantListAdapter extends BaseItemAdapter<MerchantVO> {
    public Context context2;

    public MerchantListAdapter(Context context, BaseItemAdapter.OnItemClickListener<MerchantVO> listener) {
        super(context, listener);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
    }
}
