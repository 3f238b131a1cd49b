/*
 * Runs the agent OTP-login and login calls against the API from getTheApi and turns each server
 * reply into a call to one of the caller's two callbacks. Both methods follow the same path:
 * null-check the arguments, build the request observable on the io scheduler, switch delivery to
 * the Android main thread, then subscribe an observer. The observer's onNext sorts a reply by its
 * status flags into success or fail, and onError turns a stream failure into a fail call with code
 * 500. INSTANCE is the only instance, since the constructor is private.
 */
package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.LoginOtpVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.mvp.models.AgentLoginModel;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.network.requests.UserLoginRequest;
import com.welrera.merchant.network.responses.AgentOtpLoginResponse;
import com.welrera.merchant.network.responses.UserLoginResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class AgentLoginModelImpl extends BaseModel implements AgentLoginModel {

    public static final AgentLoginModelImpl INSTANCE = new AgentLoginModelImpl();

    private AgentLoginModelImpl() {
    }

    @Override
    public void agentLoginOtpRequest(UserLoginRequest request, final Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, final Function2<? super String, ? super LoginOtpVO, Unit> success) {
        // A null request or callback is rejected here, before any network work is set up.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(success, "success");
        // The request runs on the io scheduler, and results are then delivered on the
        // scheduler checked below.
        io.reactivex.Observable observable = getTheApi().agentOtpLogin(request).subscribeOn(Schedulers.io());
        // Subscribing below is what starts the request; subscribeOn only records where it will
        // run, so the null-scheduler check throws before anything is sent.
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Everything in this observer's onNext and onError therefore runs on the Android main
        // thread.
        observable.observeOn(mainThread).subscribe(new Observer<AgentOtpLoginResponse>() {


            public void onNext(AgentOtpLoginResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Branches are tried in order, so a reply that sets several flags takes the first
                // match; success and demo success are handled identically.
                if (t.isResponseSuccess()) {
                    Function2 callback = success;
                    String message = t.getMessage();
                    // Message and data must be non-null for a success; Intrinsics.checkNotNull
                    // throws otherwise instead of calling success.
                    Intrinsics.checkNotNull(message);
                    Object data = t.getData();
                    Intrinsics.checkNotNull(data);
                    callback.invoke(message, data);
                } else if (t.isResponseDemoSuccess()) {
                    Function2 callback = success;
                    String message = t.getMessage();
                    Intrinsics.checkNotNull(message);
                    Object data = t.getData();
                    Intrinsics.checkNotNull(data);
                    callback.invoke(message, data);
                } else if (t.isResponseFail()) {
                    Function3 callback = fail;
                    String message = t.getMessage();
                    Intrinsics.checkNotNull(message);
                    // An explicit fail always reports code 0, whatever codes the error list
                    // carries, and passes the whole list along.
                    callback.invoke(message, 0, t.getErrors());
                } else {
                    // Example: with no flag set, empty errors and a null message, this gives
                    // fail("", 0, []); with errors [e1, e2] it gives fail(e1's message, e1's field
                    // code, [e1, e2]).
                    if (t.getErrors().isEmpty()) {
                        String message = t.getMessage();
                        fail.invoke(message != null ? message : "", 0, t.getErrors());
                        return;
                    }
                    ErrorVO errorVO = (ErrorVO) t.getErrors().get(0);
                    fail.invoke(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                }
            }


            // Errors from the stream arrive here instead of onNext; they are reported with code
            // 500 and a fresh empty error list.
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Function3 callback = fail;
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage == null) {
                    // getLocalizedMessage can be null, so toString, which gives at least the class
                    // name, is the fallback.
                    localizedMessage = e.toString();
                }
                Intrinsics.checkNotNullExpressionValue(localizedMessage, "e.localizedMessage");
                callback.invoke(localizedMessage, 500, new ArrayList());
            }


            // Nothing in this class disposes the subscription; it runs until the reply or an error
            // arrives.
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
            }


            // Completion calls no callback; each call reports only through onNext or onError.
            public void onComplete() {
            }
        });
    }

    @Override
    public void agentLoginRequest(UserLoginRequest request, final Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, final Function2<? super String, ? super UserAgentDataVO, Unit> success) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(success, "success");
        // Same flow as agentLoginOtpRequest above, but calls agentLogin and delivers
        // UserAgentDataVO to success.
        io.reactivex.Observable observable = getTheApi().agentLogin(request).subscribeOn(Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observable.observeOn(mainThread).subscribe(new Observer<UserLoginResponse>() {


            public void onNext(UserLoginResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Same ordered flag checks as the OTP observer: success or demo success calls
                // success, and an explicit fail reports code 0.
                if (t.isResponseSuccess()) {
                    Function2 callback = success;
                    String message = t.getMessage();
                    Intrinsics.checkNotNull(message);
                    Object data = t.getData();
                    Intrinsics.checkNotNull(data);
                    callback.invoke(message, data);
                } else if (t.isResponseDemoSuccess()) {
                    Function2 callback = success;
                    String message = t.getMessage();
                    Intrinsics.checkNotNull(message);
                    Object data = t.getData();
                    Intrinsics.checkNotNull(data);
                    callback.invoke(message, data);
                } else if (t.isResponseFail()) {
                    Function3 callback = fail;
                    String message = t.getMessage();
                    Intrinsics.checkNotNull(message);
                    callback.invoke(message, 0, t.getErrors());
                } else {
                    // With no status flag matched, the first error is reported, or the message
                    // when there is none.
                    if (t.getErrors().isEmpty()) {
                        String message = t.getMessage();
                        fail.invoke(message != null ? message : "", 0, t.getErrors());
                        return;
                    }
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
                // Code 500 marks a stream error, setting it apart from the code 0 that the fail
                // flag and the empty-error path report.
                callback.invoke(localizedMessage, 500, new ArrayList());
            }


            public void onSubscribe(Disposable d) {
                // The subscription is not kept; the request runs to its end.
                Intrinsics.checkNotNullParameter(d, "d");
            }


            public void onComplete() {
            }
        });
    }
}
