/*
 * Declares two money-collection calls with one shape: a user id, an auth token and a
 * CollectMoneyRequest go in, and results come back through callbacks.
 */
package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyCollectGetInfoVO;
import com.welrera.merchant.data.vos.MoneyCollectVO;
import com.welrera.merchant.network.requests.CollectMoneyRequest;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface CollectMoneyModel {

    /**
     * Both calls share the fail signature (message, code, error list) and differ only in the
     * success data type.
     */
    void collectmoneyInfoRequest(Long userId, String authToken, CollectMoneyRequest request, Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, Function2<? super String, ? super MoneyCollectGetInfoVO, Unit> success);

    void collectmoneyRequest(Long userId, String authToken, CollectMoneyRequest request, Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, Function2<? super String, ? super MoneyCollectVO, Unit> success);
}
