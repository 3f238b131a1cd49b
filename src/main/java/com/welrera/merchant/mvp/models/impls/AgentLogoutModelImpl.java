/*
 * Sends an agent logout request through the API from getTheApi and reports the reply through one
 * of two callbacks. The request is built on the io scheduler, delivered on the Android main thread
 * and sorted in onNext by status flags. Stream errors become a fail call with code 500. Unlike the
 * login calls, success gets only the message and no data.
 */
package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.mvp.models.AgentLogoutModel;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.network.requests.UserLogoutRequest;
import com.welrera.merchant.network.responses.UserLogoutResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

public final class AgentLogoutModelImpl extends BaseModel implements AgentLogoutModel {

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    public static final AgentLogoutModelImpl INSTANCE = new AgentLogoutModelImpl();

    private AgentLogoutModelImpl() {
    }

    @Override
    public void agentLogoutRequest(UserLogoutRequest request, final Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, final Function1<? super String, Unit> success) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(success, "success");
        io.reactivex.Observable observable = getTheApi().agentLogout(request).subscribeOn(Schedulers.io());
        // The request is sent only when subscribe runs, so a null main-thread scheduler aborts
        // before any logout is sent.
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observable.observeOn(mainThread).subscribe(new Observer<UserLogoutResponse>() {


            public void onNext(UserLogoutResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Checked in order, so a reply flagged success wins over one also flagged fail; a
                // success with a null message throws at checkNotNull instead of reporting.
                if (t.isResponseSuccess()) {
                    Function1 callback = success;
                    String message = t.getMessage();
                    Intrinsics.checkNotNull(message);
                    callback.invoke(message);
                } else if (t.isResponseFail()) {
                    Function3 callback = fail;
                    String message = t.getMessage();
                    Intrinsics.checkNotNull(message);
                    // An explicit fail reports code 0 and the full error list.
                    callback.invoke(message, 0, t.getErrors());
                } else {
                    // Reads the first error; a response with no status match and no errors
                    // reports its message instead.
                    if (t.getErrors().isEmpty()) {
                        String message = t.getMessage();
                        fail.invoke(message != null ? message : "", 0, t.getErrors());
                        return;
                    }
                    // Example: errors [e1] gives fail(e1's message, e1's field code, [e1]).
                    ErrorVO errorVO = (ErrorVO) t.getErrors().get(0);
                    fail.invoke(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                }
            }


            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Function3 callback = fail;
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = e.toString();
                }
                Intrinsics.checkNotNullExpressionValue(localizedMessage, "e.localizedMessage");
                // Stream errors report code 500 with an empty list, and the message falls back to
                // toString when the localized one is null.
                callback.invoke(localizedMessage, 500, new ArrayList());
            }


            // The Disposable is not kept, so nothing here ends the subscription early.
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
            }


            // Completion itself calls neither callback.
            public void onComplete() {
            }
        });
    }
}
