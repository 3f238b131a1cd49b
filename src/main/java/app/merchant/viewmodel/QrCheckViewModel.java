/*
 * Checks a QR status with the server and reports the result to the QrCheckCallback held in view.
 * checkQrStatus enqueues checkQrResult on the service from ApiClient.getService(Boolean.FALSE).
 * The reply is split first on HTTP success, then on the body's success and fail flags, then on its
 * error list, and each path ends in onQrCheckSuccess or onQrCheckFail. No body code is examined,
 * so there is no session-expired path, and every path reaches the view through getView.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.QrCheckRequest;
import com.welrera.merchant.network.responses.QrCheckResponse;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import app.callback.QrCheckCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QrCheckViewModel extends AndroidViewModel {
    /**
     * Must be assigned before checkQrStatus runs; getView throws when it is still null.
     */
    public QrCheckCallback view;

    /**
     * sessionId must be non-null. qrCheckRequest is handed to checkQrResult as received, and the
     * method returns before the reply arrives.
     */
    public final void checkQrStatus(long id, String sessionId, QrCheckRequest qrCheckRequest) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ApiClient.getService(Boolean.FALSE).checkQrResult(id, sessionId, qrCheckRequest).enqueue(new Callback<QrCheckResponse>() {
            @Override
            public void onFailure(Call<QrCheckResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                QrCheckCallback qrCheckView = QrCheckViewModel.this.getView();
                String message = t.getMessage() != null ? t.getMessage() : t.toString();
                // A throwable without a message is reported by its string form instead.
                Intrinsics.checkNotNull(message);
                qrCheckView.onQrCheckFail(message);
            }

            @Override
            public void onResponse(Call<QrCheckResponse> call, Response<QrCheckResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Non-2xx replies are reported to the view as a failure carrying the HTTP status.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // The success flag is tested first, then the fail flag, then the error list,
                    // and the first one that matches decides the view call.
                    if (((QrCheckResponse) body).isResponseSuccess()) {
                        QrCheckCallback qrCheckView = QrCheckViewModel.this.getView();
                        Object body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        qrCheckView.onQrCheckSuccess((QrCheckResponse) body2);
                    } else {
                        Object body3 = response.body();
                        Intrinsics.checkNotNull(body3);
                        // A body flagged as failed reports its own message, which must be
                        // non-null.
                        if (((QrCheckResponse) body3).isResponseFail()) {
                            QrCheckCallback qrCheckView2 = QrCheckViewModel.this.getView();
                            Object body4 = response.body();
                            Intrinsics.checkNotNull(body4);
                            String message = ((QrCheckResponse) body4).getMessage();
                            Intrinsics.checkNotNull(message);
                            qrCheckView2.onQrCheckFail(message);
                        } else {
                            try {
                                Object body5 = response.body();
                                Intrinsics.checkNotNull(body5);
                                // When errors exist, only the first one's message is shown before
                                // returning.
                                if (((QrCheckResponse) body5).getErrors().size() > 0) {
                                    Object body6 = response.body();
                                    Intrinsics.checkNotNull(body6);
                                    ErrorVO errorVO = (ErrorVO) ((QrCheckResponse) body6).getErrors().get(0);
                                    QrCheckViewModel.this.getView().onQrCheckFail(errorVO.getErrorMessage());
                                    return;
                                }
                                // With an empty error list, the body's message is reported, and it
                                // must be non-null.
                                QrCheckCallback qrCheckView3 = QrCheckViewModel.this.getView();
                                Object body7 = response.body();
                                Intrinsics.checkNotNull(body7);
                                String message2 = ((QrCheckResponse) body7).getMessage();
                                Intrinsics.checkNotNull(message2);
                                qrCheckView3.onQrCheckFail(message2);
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    // The text joins the status code and reason. For example, a 404 reply with
                    // reason Not Found gives "HTTP 404 Not Found".
                    QrCheckViewModel.this.getView().onQrCheckFail("HTTP " + response.code() + " " + response.message());
                }
            }
        });
    }

    public QrCheckViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Returns the assigned callback, or throws Kotlin's uninitialized-property exception, so
     * callers never receive null. The throw null after it is never reached.
     */
    public final QrCheckCallback getView() {
        QrCheckCallback qrCheckCallback = this.view;
        if (qrCheckCallback != null) {
            return qrCheckCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }
}
