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

import n9.a_2;

import o9.g_2;

import x9.c_2;
import x9.d;

import z8.f_2;

import b9.b_2;

/**
 * Stateless singleton; callers use INSTANCE because the constructor is private.
 */
public final class AgentLoginModelImpl extends BaseModel implements AgentLoginModel {

    public static final AgentLoginModelImpl INSTANCE = new AgentLoginModelImpl();

    private AgentLoginModelImpl() {
    }

    @Override
    public void agentLoginOtpRequest(UserLoginRequest request, final d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, final c_2<? super String, ? super LoginOtpVO, g_2> success) {
        y9.c_2.f(request, "request");
        y9.c_2.f(fail, "fail");
        y9.c_2.f(success, "success");
        // The request runs on the scheduler from a_2.a, and results are then delivered on the
        // scheduler checked below.
        z8.d observable = getTheApi().agentOtpLogin(request).d(a_2.a);
        a9.c_2 mainThread = a9.a_2.a;
        // Fails before subscribing if the delivery scheduler is missing, so no request is sent.
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observable.a(mainThread).b(new f_2<AgentOtpLoginResponse>() {


            public void onNext(AgentOtpLoginResponse t) {
                y9.c_2.f(t, "t");
                // Success and demo success are handled the same way; both require a non-null
                // message and data, or the check throws.
                if (t.isResponseSuccess()) {
                    c_2 callback = success;
                    String message = t.getMessage();
                    y9.c_2.c(message);
                    Object data = t.getData();
                    y9.c_2.c(data);
                    callback.c(message, data);
                } else if (t.isResponseDemoSuccess()) {
                    c_2 callback = success;
                    String message = t.getMessage();
                    y9.c_2.c(message);
                    Object data = t.getData();
                    y9.c_2.c(data);
                    callback.c(message, data);
                } else if (t.isResponseFail()) {
                    d callback = fail;
                    String message = t.getMessage();
                    y9.c_2.c(message);
                    callback.a(message, 0, t.getErrors());
                } else {
                    ErrorVO errorVO = (ErrorVO) t.getErrors().get(0);
                    fail.a(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                }
            }


            public void onError(Throwable e) {
                y9.c_2.f(e, "e");
                d callback = fail;
                String localizedMessage = e.getLocalizedMessage();
                y9.c_2.e(localizedMessage, "e.localizedMessage");
                // Transport errors report code 500 with an empty list; the localized message must
                // be non-null or the check throws.
                callback.a(localizedMessage, 500, new ArrayList());
            }


            // The subscription handle is not kept, so the request cannot be cancelled from here.
            public void onSubscribe(b_2 d) {
                y9.c_2.f(d, "d");
            }


            public void onComplete() {
            }
        });
    }

    @Override
    public void agentLoginRequest(UserLoginRequest request, final d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, final c_2<? super String, ? super UserAgentDataVO, g_2> success) {
        y9.c_2.f(request, "request");
        y9.c_2.f(fail, "fail");
        y9.c_2.f(success, "success");
        z8.d observable = getTheApi().agentLogin(request).d(a_2.a);
        a9.c_2 mainThread = a9.a_2.a;
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observable.a(mainThread).b(new f_2<UserLoginResponse>() {


            public void onNext(UserLoginResponse t) {
                y9.c_2.f(t, "t");
                // Same status mapping as the OTP request: success and demo success both go to
                // success.
                if (t.isResponseSuccess()) {
                    c_2 callback = success;
                    String message = t.getMessage();
                    y9.c_2.c(message);
                    Object data = t.getData();
                    y9.c_2.c(data);
                    callback.c(message, data);
                } else if (t.isResponseDemoSuccess()) {
                    c_2 callback = success;
                    String message = t.getMessage();
                    y9.c_2.c(message);
                    Object data = t.getData();
                    y9.c_2.c(data);
                    callback.c(message, data);
                } else if (t.isResponseFail()) {
                    d callback = fail;
                    String message = t.getMessage();
                    y9.c_2.c(message);
                    callback.a(message, 0, t.getErrors());
                } else {
                    // Relies on at least one error being present when no status flag matches.
                    ErrorVO errorVO = (ErrorVO) t.getErrors().get(0);
                    fail.a(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                }
            }


            public void onError(Throwable e) {
                y9.c_2.f(e, "e");
                d callback = fail;
                String localizedMessage = e.getLocalizedMessage();
                y9.c_2.e(localizedMessage, "e.localizedMessage");
                // Network or parsing failures always report code 500.
                callback.a(localizedMessage, 500, new ArrayList());
            }


            public void onSubscribe(b_2 d) {
                y9.c_2.f(d, "d");
            }


            public void onComplete() {
            }
        });
    }
}
