/*
 * Fetches a merchant's money transfer history through the API object from BaseModel and reports
 * the outcome to a fail callback or a success callback. The request runs on the RxJava IO
 * scheduler, and its result is delivered on the Android main thread. Unlike the collect and
 * transfer models, fail here gets no error list, only a message and a code. The code is 500 for
 * errors raised by the stream, the first error's field code for failures the server reports, and 0
 * when the server reports failure without listing errors. The class holds no state and is reached
 * through INSTANCE.
 */
package com.welrera.merchant.mvp.models.impls;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferHistoryVO;
import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.mvp.models.MoneyTransferHistoryModel;
import com.welrera.merchant.network.requests.MoneyTransferHistoryRequest;
import com.welrera.merchant.network.responses.MoneyTransferHistoryResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import io.reactivex.Observer;

public final class MoneyTransferHistoryModelImpl extends BaseModel implements MoneyTransferHistoryModel {
    /**
     * This is the only instance, created in the static initializer, and the private constructor
     * prevents others.
     */
    public static final MoneyTransferHistoryModelImpl INSTANCE;

    private MoneyTransferHistoryModelImpl() {
    }

    static {
        MoneyTransferHistoryModelImpl moneyTransferHistoryModelImpl = new MoneyTransferHistoryModelImpl();
        INSTANCE = moneyTransferHistoryModelImpl;
    }


    /**
     * phone may be null and is passed to the API unchecked. A null in any of the other arguments
     * throws before the request is made.
     */
    @Override
    public void getTransferHistoryData(Long phone, String sessionId,
                                       MoneyTransferHistoryRequest request,
                                       Function2<? super String, ? super Integer, Unit> fail,
                                       Function2<? super String, ? super MoneyTransferHistoryVO, Unit> success) {

        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(success, "success");

        // The call runs on the IO scheduler, and every callback below is delivered on the Android
        // main thread.
        getTheApi()
                .moneyTransferHistory(phone, sessionId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoneyTransferHistoryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        String message = e.getMessage();
                        // A throwable without a message is reported by its string form.
                        if (message == null) message = e.toString();
                        // The fixed code 500 marks a failure of the request itself, as opposed to
                        // an error the server reported.
                        fail.invoke(message, 500);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(MoneyTransferHistoryResponse t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Success is decided by isResponseSuccess, not by the error list. On
                        // failure, the first error is reported, or the message when there is none.
                        if (t.isResponseSuccess()) {
                            Function2<? super String, ? super MoneyTransferHistoryVO, Unit> callback = success;
                            String message = t.getMessage();
                            // Success requires both a non-null message and non-null data.
                            // checkNotNull throws otherwise, and neither callback runs.
                            Intrinsics.checkNotNull(message);
                            MoneyTransferHistoryVO data = t.getData();
                            Intrinsics.checkNotNull(data);
                            callback.invoke(message, data);
                        } else {
                            // When no errors are listed, the message is reported with code 0, and
                            // a null message becomes an empty string. A failed response with no
                            // errors and no message therefore gives fail("", 0).
                            if (t.getErrors().isEmpty()) {
                                String message = t.getMessage();
                                fail.invoke(message != null ? message : "", 0);
                                return;
                            }
                            ErrorVO errorVO = t.getErrors().get(0);
                            // Only the first error reaches the caller, because this fail callback
                            // has no parameter for the list.
                            fail.invoke(errorVO.getErrorMessage(), errorVO.getFieldErrorCode());
                        }
                    }
                });
    }

}
