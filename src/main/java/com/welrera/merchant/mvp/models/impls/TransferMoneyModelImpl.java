package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferVO;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.mvp.models.TransferMoneyModel;
import com.welrera.merchant.network.requests.SendMoneyRequest;
import com.welrera.merchant.network.responses.SendMoneyResponse;

import java.util.ArrayList;
import java.util.List;

import b9.b_2;

import n9.a_2;

import o9.g_2;

import x9.c_2;
import x9.d;

import z8.f_2;

/**
 * Process-wide singleton; all transfers go through INSTANCE.
 */
public final class TransferMoneyModelImpl extends BaseModel implements TransferMoneyModel {
    public static final TransferMoneyModelImpl INSTANCE;

    private TransferMoneyModelImpl() {
    }

    static {
        TransferMoneyModelImpl transferMoneyModelImpl = new TransferMoneyModelImpl();
        INSTANCE = transferMoneyModelImpl;
    }


    /**
     * Sends money. fail receives the message, the code and the full error list; transport failures
     * always use 500 with an empty list.
     */
    @Override
    public void getmoneyTransferRequest(Long phone, String sessionId,
                                        SendMoneyRequest request,
                                        d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail,
                                        c_2<? super String, ? super MoneyTransferVO, g_2> success) {

        y9.c_2.f(sessionId, "sessionId");
        y9.c_2.f(request, "request");
        y9.c_2.f(fail, "fail");
        y9.c_2.f(success, "success");

        getTheApi()
                .moneyTransfer(phone, sessionId, request)
                .d(a_2.a)
                .b(new f_2<SendMoneyResponse>() {
                    @Override
                    public void onSubscribe(b_2 d) {
                        y9.c_2.f(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        y9.c_2.f(e, "e");
                        String message = e.getMessage();
                        // A null exception message throws here instead of reaching fail.
                        y9.c_2.c(message);
                        fail.a(message, 500, new ArrayList<ErrorVO>());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(SendMoneyResponse t) {
                        y9.c_2.f(t, "t");
                        // The outcome comes from isResponseSuccess. On failure, index 0 of the
                        // error list is read without a size check, so an empty list throws.
                        if (t.isResponseSuccess()) {
                            c_2<? super String, ? super MoneyTransferVO, g_2> callback = success;
                            String message = t.getMessage();
                            // Message and data must both be non-null, or success is never called.
                            y9.c_2.c(message);
                            MoneyTransferVO data = t.getData();
                            y9.c_2.c(data);
                            callback.c(message, data);
                        } else {
                            ErrorVO errorVO = t.getErrors().get(0);
                            fail.a(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                        }
                    }
                });
    }

}
