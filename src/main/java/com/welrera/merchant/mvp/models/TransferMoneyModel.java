/*
 * Declares one send-money call keyed by user id and auth token; failures report a message, a code
 * and an error list, and success reports a message with a MoneyTransferVO.
 */
package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferVO;
import com.welrera.merchant.network.requests.SendMoneyRequest;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface TransferMoneyModel {

    void getmoneyTransferRequest(Long userId, String authToken, SendMoneyRequest request, Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, Function2<? super String, ? super MoneyTransferVO, Unit> success);
}
