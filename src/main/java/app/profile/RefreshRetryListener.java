package app.profile;

import android.content.Context;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import kotlin.jvm.internal.Intrinsics;

// Shared callback; owner is the fragment or context the callback acts on.
public final class RefreshRetryListener implements SwipeRefreshLayout.OnRefreshListener, PermissionRequestErrorListener {
    public final Object owner;

    /**
     * The owner's type depends on which callback fires: onRefresh casts it to BalanceReceivedFragment
     * and onError to Context, so one instance only serves the role matching its owner.
     */
    public RefreshRetryListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        BalanceReceivedFragment fragment = (BalanceReceivedFragment) this.owner;
        int lastPage = BalanceReceivedFragment.ReceivedSearch.getLastPageRequested();
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Reset paging before the reload so history starts again from page 1; the page last
        // requested before this reset is read but not used.
        BalanceReceivedFragment.ReceivedSearch.setPageToLoad(1);
        BalanceReceivedFragment.ReceivedSearch.setLastPageRequested(2);
        fragment.loadHistory();
    }

    @Override
    public final void onError(DexterError error) {
        // A ClassCastException is thrown here if the owner is not a Context.
        Context mContext = (Context) owner;
        Intrinsics.checkNotNullParameter(mContext, "$mContext");
        Toast.makeText(mContext, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
