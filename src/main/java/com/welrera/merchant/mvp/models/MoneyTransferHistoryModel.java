/*
 * Declares a transfer-history fetch keyed by user id and auth token; its fail callback receives
 * only a message and a code, with no error list.
 */
package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.MoneyTransferHistoryVO;
import com.welrera.merchant.network.requests.MoneyTransferHistoryRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface MoneyTransferHistoryModel {

    void getTransferHistoryData(Long userId, String authToken, MoneyTransferHistoryRequest request, Function2<? super String, ? super Integer, Unit> fail, Function2<? super String, ? super MoneyTransferHistoryVO, Unit> success);
}
