/*
 * Sends a money transfer request through the API object from BaseModel and reports the result to a
 * fail callback or a success callback. The call runs on the RxJava IO scheduler, and results
 * arrive on the Android main thread. Success is decided by the response's isResponseSuccess flag.
 * A failure passes a message, a code and the server error list to fail. Stream errors use code 500
 * with an empty list, and code 0 is used when the server lists no errors. The class holds no state
 * and is reached through INSTANCE.
 */
package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferVO;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.mvp.models.TransferMoneyModel;
import com.welrera.merchant.network.requests.SendMoneyRequest;
import com.welrera.merchant.network.responses.SendMoneyResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.reactivex.Observer;

public final class TransferMoneyModelImpl extends BaseModel implements TransferMoneyModel {
    /**
     * This is the single instance, built in the static initializer and shared by all callers.
     */
    public static final TransferMoneyModelImpl INSTANCE;

    private TransferMoneyModelImpl() {
    }

    static {
        TransferMoneyModelImpl transferMoneyModelImpl = new TransferMoneyModelImpl();
        INSTANCE = transferMoneyModelImpl;
    }


    /**
     * phone is not checked and may reach the API as null. The other four arguments throw if null,
     * before anything is sent.
     */
    @Override
    public void getmoneyTransferRequest(Long phone, String sessionId,
                                        SendMoneyRequest request,
                                        Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail,
                                        Function2<? super String, ? super MoneyTransferVO, Unit> success) {

        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(success, "success");

        // The request executes on the IO scheduler, and observeOn moves every callback below onto
        // the Android main thread.
        getTheApi()
                .moneyTransfer(phone, sessionId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendMoneyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        String message = e.getMessage();
                        // A null exception message falls back to the exception's description.
                        if (message == null) {
                            message = e.toString();
                        }
                        Intrinsics.checkNotNull(message);
                        // The code 500 and a new empty list set a failed request apart from a
                        // transfer the server rejected.
                        fail.invoke(message, 500, new ArrayList<ErrorVO>());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(SendMoneyResponse t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // The outcome comes from isResponseSuccess. On failure, the first error
                        // is reported, or the message when there is none.
                        if (t.isResponseSuccess()) {
                            Function2<? super String, ? super MoneyTransferVO, Unit> callback = success;
                            String message = t.getMessage();
                            // Both message and data must be non-null for success. Otherwise
                            // checkNotNull throws and success is not invoked.
                            Intrinsics.checkNotNull(message);
                            MoneyTransferVO data = t.getData();
                            Intrinsics.checkNotNull(data);
                            callback.invoke(message, data);
                        } else {
                            if (t.getErrors().isEmpty()) {
                                String message = t.getMessage();
                                // The server's empty list is passed on unchanged, and a null
                                // message becomes "". A failed response with message "Limit
                                // reached" and no errors gives fail("Limit reached", 0, []).
                                fail.invoke(message != null ? message : "", 0, t.getErrors());
                                return;
                            }
                            ErrorVO errorVO = t.getErrors().get(0);
                            // The first error provides the message and code. The full list is
                            // still passed to fail, so the later entries remain available to the
                            // caller.
                            fail.invoke(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                        }
                    }
                });
    }

}
