/*
 * Declares a sales-history fetch keyed by user id and auth token; fail receives a message and a
 * code, and success receives a message and a SalesVO.
 */
package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.SalesVO;
import com.welrera.merchant.network.requests.SalesrHistoryRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface SalesHistoryModel {

    void getSalesHistoryData(Long userId, String authToken, SalesrHistoryRequest request, Function2<? super String, ? super Integer, Unit> fail, Function2<? super String, ? super SalesVO, Unit> success);
}
