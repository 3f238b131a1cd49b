package app.profile;

import android.content.Context;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.network.GoogleMapHandle;
import kotlin.jvm.internal.Intrinsics;

// Shared callback; owner is the fragment or context the callback acts on.
public final class RefreshRetryListener implements GoogleMapHandle.ReloadListener, SwipeRefreshLayout.OnRefreshListener, PermissionRequestErrorListener {
    public final Object owner;

    /**
     * The owner's type depends on which callback fires: onRefresh casts it to OtpSuccessFragment
     * and onError to Context, so one instance only serves the role matching its owner.
     */
    public RefreshRetryListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        OtpSuccessFragment fragment = (OtpSuccessFragment) this.owner;
        int lastPage = OtpSuccessFragment.lastPageRequested;
        Intrinsics.f(fragment, "this$0");
        // Reset paging before the reload so history starts again from page 1; the page last
        // requested before this reset is read but not used.
        OtpSuccessFragment.pageToLoad = 1;
        OtpSuccessFragment.lastPageRequested = 2;
        fragment.loadHistory();
    }

    @Override
    public final void onError(DexterError error) {
        // A ClassCastException is thrown here if the owner is not a Context.
        Context mContext = (Context) owner;
        Intrinsics.f(mContext, "$mContext");
        Toast.makeText(mContext, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
