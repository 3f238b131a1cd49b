package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.network.requests.SalesrHistoryRequest;

import api.ApiClient;
import app.callback.SalesHistoryView;
import kotlin.jvm.internal.Intrinsics;

public final class SalesHistoryViewModel extends AndroidViewModel {
    public SalesHistoryView view;

    /**
     * The session id is null-checked before the call; the request sends the literal "1.2" and 1
     * with the user id and session id.
     */
    public final void loadSalesHistory(Long userId, String sessionId, SalesrHistoryRequest salesrHistoryRequest) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // The request runs asynchronously, and the result arrives on SalesHistoryCallback, which
        // reads this view field.
        ApiClient.getService(Boolean.FALSE).salesHistoryList(userId, sessionId, "1.2", 1, salesrHistoryRequest).enqueue(new SalesHistoryCallback(this));
    }

    public SalesHistoryViewModel(Application application) {
        super(application);
    }
}
