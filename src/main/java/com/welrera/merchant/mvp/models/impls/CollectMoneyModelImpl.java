package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyCollectGetInfoVO;
import com.welrera.merchant.data.vos.MoneyCollectVO;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.mvp.models.CollectMoneyModel;
import com.welrera.merchant.network.requests.CollectMoneyRequest;
import com.welrera.merchant.network.responses.ReceiveMoneyInfoResponse;
import com.welrera.merchant.network.responses.ReceiveMoneyResponse;

import java.util.ArrayList;
import java.util.List;

import b9.b_2;

import n9.a_2;

import o9.g_2;

import x9.c_2;
import x9.d;

import z8.f_2;

/**
 * Process-wide singleton; the constructor is private, so every caller shares INSTANCE and the API
 * it gets through BaseModel.
 */
public final class CollectMoneyModelImpl extends BaseModel implements CollectMoneyModel {
    public static final CollectMoneyModelImpl INSTANCE;

    private CollectMoneyModelImpl() {
    }

    static {
        CollectMoneyModelImpl collectMoneyModelImpl = new CollectMoneyModelImpl();
        INSTANCE = collectMoneyModelImpl;
    }

    /**
     * Looks up collect-money details before collecting. sessionId, request, fail and success are
     * checked non-null up front, so a null fails here before any network call; phone is not
     * checked.
     */
    @Override
    public void collectmoneyInfoRequest(Long phone, String sessionId,
                                        CollectMoneyRequest request,
                                        d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail,
                                        c_2<? super String, ? super MoneyCollectGetInfoVO, g_2> success) {

        y9.c_2.f(sessionId, "sessionId");
        y9.c_2.f(request, "request");
        y9.c_2.f(fail, "fail");
        y9.c_2.f(success, "success");

        getTheApi()
                .moneyCollectInfo(phone, sessionId, request)
                .d(a_2.a)
                .b(new f_2<ReceiveMoneyInfoResponse>() {
                    @Override
                    public void onSubscribe(b_2 d) {
                        y9.c_2.f(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        y9.c_2.f(e, "e");
                        String message = e.getMessage();
                        // A throwable with no message fails this check and throws inside onError,
                        // so fail is never called for it.
                        y9.c_2.c(message);
                        // Transport and parse failures are reported as code 500 with an empty
                        // error list, so callers can tell them from server-side errors, which
                        // carry the list.
                        fail.a(message, 500, new ArrayList<ErrorVO>());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ReceiveMoneyInfoResponse t) {
                        y9.c_2.f(t, "t");
                        // Success is decided by an empty error list, not by a success flag; any
                        // error at all routes to fail, even if data is present.
                        if (t.getErrors().size() > 0) {
                            ErrorVO errorVO = t.getErrors().get(0);
                            // Only the first error's message and code are passed on, but the whole
                            // list goes with them so callers can show every field error.
                            fail.a(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                        } else {
                            c_2<? super String, ? super MoneyCollectGetInfoVO, g_2> callback = success;
                            String message = t.getMessage();
                            // Message and data must both be non-null on success; if either is
                            // null, a check throws and no callback runs.
                            y9.c_2.c(message);
                            MoneyCollectGetInfoVO data = t.getData();
                            y9.c_2.c(data);
                            callback.c(message, data);

                        }
                    }
                });

    }


    /**
     * Same flow as collectmoneyInfoRequest, but it performs the collection and hands back
     * MoneyCollectVO.
     */
    @Override
    public void collectmoneyRequest(Long phone, String sessionId,
                                    CollectMoneyRequest request,
                                    d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail,
                                    c_2<? super String, ? super MoneyCollectVO, g_2> success) {
        y9.c_2.f(sessionId, "sessionId");
        y9.c_2.f(request, "request");
        y9.c_2.f(fail, "fail");
        y9.c_2.f(success, "success");

        getTheApi()
                .moneyCollect(phone, sessionId, request)
                .d(a_2.a)
                .b(new f_2<ReceiveMoneyResponse>() {
                    @Override
                    public void onSubscribe(b_2 d) {
                        y9.c_2.f(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        y9.c_2.f(e, "e");
                        String message = e.getMessage();
                        // A null message throws here instead of reaching fail.
                        y9.c_2.c(message);
                        // Network and other errors are reported with a fixed code of 500 and no
                        // field errors.
                        fail.a(message, 500, new ArrayList<ErrorVO>());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ReceiveMoneyResponse t) {
                        y9.c_2.f(t, "t");
                        // Any entry in the error list counts as failure, and the first entry
                        // supplies the message and code.
                        if (t.getErrors().size() > 0) {
                            ErrorVO errorVO = t.getErrors().get(0);
                            fail.a(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                        } else {
                            c_2<? super String, ? super MoneyCollectVO, g_2> callback = success;
                            String message = t.getMessage();
                            y9.c_2.c(message);
                            MoneyCollectVO data = t.getData();
                            y9.c_2.c(data);
                            callback.c(message, data);

                        }
                    }
                });
    }

}
