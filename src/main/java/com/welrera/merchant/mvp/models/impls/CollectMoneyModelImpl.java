/*
 * Sends two merchant money-collection calls, a lookup of collection details and the collection
 * itself, through the API object from BaseModel, and reports each outcome to callbacks the caller
 * supplies. Both methods follow the same path. They null-check their arguments, start the network
 * observable on the RxJava IO scheduler, switch delivery to the Android main thread, and turn each
 * response into a call of fail or success. A response counts as failed whenever its error list is
 * non-empty. Errors raised by the request stream itself reach onError and are reported with code
 * 500 and an empty list. The class holds no state and is reached through INSTANCE.
 */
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.reactivex.Observer;

public final class CollectMoneyModelImpl extends BaseModel implements CollectMoneyModel {
    /**
     * The single instance is built once in the static initializer, and the private constructor
     * keeps other code from creating more.
     */
    public static final CollectMoneyModelImpl INSTANCE;

    private CollectMoneyModelImpl() {
    }

    static {
        CollectMoneyModelImpl collectMoneyModelImpl = new CollectMoneyModelImpl();
        INSTANCE = collectMoneyModelImpl;
    }

    /**
     * Requests collection details for a phone and session. phone is not null-checked and goes to
     * the API as is, while a null in any of the other four arguments throws before a request is
     * made.
     */
    @Override
    public void collectmoneyInfoRequest(Long phone, String sessionId,
                                        CollectMoneyRequest request,
                                        Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail,
                                        Function2<? super String, ? super MoneyCollectGetInfoVO, Unit> success) {

        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(success, "success");

        // subscribeOn runs the request on the IO scheduler, and observeOn makes every Observer
        // callback below run on the Android main thread, so fail and success can work with UI
        // state directly.
        getTheApi()
                .moneyCollectInfo(phone, sessionId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReceiveMoneyInfoResponse>() {
                    // The Disposable is only null-checked and is not kept, so nothing in this
                    // method cancels the request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        String message = e.getMessage() != null ? e.getMessage() : e.toString();
                        // A null message is replaced by the throwable's description before reaching fail.
                        Intrinsics.checkNotNull(message);
                        // Errors from the stream carry no server error list, so fail receives the
                        // fixed code 500 and a new empty list.
                        fail.invoke(message, 500, new ArrayList<ErrorVO>());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ReceiveMoneyInfoResponse t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Any entry in the error list means failure, whatever else the response
                        // holds. The first entry supplies the message and code, and the whole list
                        // is passed along. For errors [E1 with message "Invalid amount" and code
                        // 12, E2], fail receives ("Invalid amount", 12, [E1, E2]).
                        if (t.getErrors().size() > 0) {
                            ErrorVO errorVO = t.getErrors().get(0);
                            fail.invoke(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                        } else {
                            Function2<? super String, ? super MoneyCollectGetInfoVO, Unit> callback = success;
                            String message = t.getMessage();
                            // On the success path both message and data must be present.
                            // checkNotNull throws a NullPointerException if either is null, and
                            // success is then not called.
                            Intrinsics.checkNotNull(message);
                            MoneyCollectGetInfoVO data = t.getData();
                            Intrinsics.checkNotNull(data);
                            callback.invoke(message, data);

                        }
                    }
                });

    }


    /**
     * Performs the collection itself, with the same argument checks, threading and error mapping
     * as collectmoneyInfoRequest. Only the API call and the type of the success payload differ.
     */
    @Override
    public void collectmoneyRequest(Long phone, String sessionId,
                                    CollectMoneyRequest request,
                                    Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail,
                                    Function2<? super String, ? super MoneyCollectVO, Unit> success) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(success, "success");

        getTheApi()
                .moneyCollect(phone, sessionId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReceiveMoneyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        String message = e.getMessage() != null ? e.getMessage() : e.toString();
                        // A null message is replaced by the throwable's description before reaching fail.
                        Intrinsics.checkNotNull(message);
                        fail.invoke(message, 500, new ArrayList<ErrorVO>());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ReceiveMoneyResponse t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // A non-empty error list alone decides failure here too, and an empty list
                        // sends the response to the success path.
                        if (t.getErrors().size() > 0) {
                            ErrorVO errorVO = t.getErrors().get(0);
                            fail.invoke(errorVO.getErrorMessage(), errorVO.getFieldErrorCode(), t.getErrors());
                        } else {
                            Function2<? super String, ? super MoneyCollectVO, Unit> callback = success;
                            String message = t.getMessage();
                            // Message and data must both be non-null, or checkNotNull throws
                            // before success runs.
                            Intrinsics.checkNotNull(message);
                            MoneyCollectVO data = t.getData();
                            Intrinsics.checkNotNull(data);
                            callback.invoke(message, data);

                        }
                    }
                });
    }

}
