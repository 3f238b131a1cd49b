package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.mvp.models.AgentLogoutModel;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.network.requests.UserLogoutRequest;
import com.welrera.merchant.network.responses.UserLogoutResponse;

import java.util.ArrayList;
import java.util.List;

import n9.a_2;

import o9.g_2;

import x9.b_2;
import x9.d;

import y9.c_2;

import z8.f_2;

/**
 * Singleton; all state lives in the API reached through BaseModel.
 */
public final class AgentLogoutModelImpl extends BaseModel implements AgentLogoutModel {

    public static final AgentLogoutModelImpl INSTANCE = new AgentLogoutModelImpl();

    private AgentLogoutModelImpl() {
    }

    @Override
    public void agentLogoutRequest(UserLogoutRequest request, final d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, final b_2<? super String, g_2> success) {
        c_2.f(request, "request");
        c_2.f(fail, "fail");
        c_2.f(success, "success");
        z8.d observable = getTheApi().agentLogout(request).d(a_2.a);
        a9.c_2 mainThread = a9.a_2.a;
        // Throws before the request starts if there is no delivery scheduler.
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        observable.a(mainThread).b(new f_2<UserLogoutResponse>() {


            public void onNext(UserLogoutResponse t) {
                c_2.f(t, "t");
                // There is no demo-success branch here, unlike login; such a response falls to the
                // last branch.
                if (t.isResponseSuccess()) {
                    b_2 callback = success;
                    String message = t.getMessage();
                    c_2.c(message);
                    callback.invoke(message);
                } else if (t.isResponseFail()) {
                    d callback = fail;
                    String message = t.getMessage();
                    c_2.c(message);
                    callback.a(message, 0, t.getErrors());
                } else {
                    // Reads the first error, so a response with no status match and no errors
                    // throws.
                    ErrorVO errorVO = (ErrorVO) t.getErrors().get(0);
                    fail.a(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                }
            }


            public void onError(Throwable e) {
                c_2.f(e, "e");
                d callback = fail;
                String localizedMessage = e.getLocalizedMessage();
                c_2.e(localizedMessage, "e.localizedMessage");
                // Errors thrown during the call become code 500 with an empty error list.
                callback.a(localizedMessage, 500, new ArrayList());
            }


            public void onSubscribe(b9.b_2 d) {
                c_2.f(d, "d");
            }


            public void onComplete() {
            }
        });
    }
}
