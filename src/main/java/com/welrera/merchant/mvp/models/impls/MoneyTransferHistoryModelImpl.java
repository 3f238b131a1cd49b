package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferHistoryVO;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.mvp.models.MoneyTransferHistoryModel;
import com.welrera.merchant.network.requests.MoneyTransferHistoryRequest;
import com.welrera.merchant.network.responses.MoneyTransferHistoryResponse;

import b9.b_2;

import n9.a_2;

import o9.g_2;

import x9.c_2;

import z8.f_2;

/**
 * Process-wide singleton reached through INSTANCE; the constructor is private.
 */
public final class MoneyTransferHistoryModelImpl extends BaseModel implements MoneyTransferHistoryModel {
    public static final MoneyTransferHistoryModelImpl INSTANCE;

    private MoneyTransferHistoryModelImpl() {
    }

    static {
        MoneyTransferHistoryModelImpl moneyTransferHistoryModelImpl = new MoneyTransferHistoryModelImpl();
        INSTANCE = moneyTransferHistoryModelImpl;
    }


    /**
     * Fetches transfer history. Unlike the collect-money calls, fail takes only a message and
     * code, with no error list.
     */
    @Override
    public void getTransferHistoryData(Long phone, String sessionId,
                                       MoneyTransferHistoryRequest request,
                                       c_2<? super String, ? super Integer, g_2> fail,
                                       c_2<? super String, ? super MoneyTransferHistoryVO, g_2> success) {

        y9.c_2.f(sessionId, "sessionId");
        y9.c_2.f(request, "request");
        y9.c_2.f(fail, "fail");
        y9.c_2.f(success, "success");

        getTheApi()
                .moneyTransferHistory(phone, sessionId, request)
                .d(a_2.a)
                .b(new f_2<MoneyTransferHistoryResponse>() {
                    @Override
                    public void onSubscribe(b_2 d) {
                        y9.c_2.f(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        y9.c_2.f(e, "e");
                        String message = e.getMessage();
                        // A throwable without a message throws here, so fail is not called.
                        y9.c_2.c(message);
                        // Non-server failures are reported as code 500.
                        fail.c(message, 500);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(MoneyTransferHistoryResponse t) {
                        y9.c_2.f(t, "t");
                        // Success is decided by isResponseSuccess, not by the error list. On
                        // failure, the first error is read without a size check, so an empty list
                        // throws.
                        if (t.isResponseSuccess()) {
                            c_2<? super String, ? super MoneyTransferHistoryVO, g_2> callback = success;
                            String message = t.getMessage();
                            // Message and data must be non-null on success, or a check throws
                            // before success is called.
                            y9.c_2.c(message);
                            MoneyTransferHistoryVO data = t.getData();
                            y9.c_2.c(data);
                            callback.c(message, data);
                        } else {
                            ErrorVO errorVO = t.getErrors().get(0);
                            fail.c(errorVO.getErrorMessage(), errorVO.getFieldErrorCode());
                        }
                    }
                });
    }

}
