package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferVO;
import com.welrera.merchant.network.requests.SendMoneyRequest;

import java.util.List;

import o9.g_2;

import x9.c_2;
import x9.d;

public interface TransferMoneyModel {

    /**
     * Fail receives a message, a code and the error list; success receives a message and the
     * transfer data.
     */
    void getmoneyTransferRequest(Long userId, String authToken, SendMoneyRequest request, d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, c_2<? super String, ? super MoneyTransferVO, g_2> success);
}
