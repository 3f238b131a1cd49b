package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.MoneyTransferHistoryVO;
import com.welrera.merchant.network.requests.MoneyTransferHistoryRequest;

import o9.g_2;

import x9.c_2;

public interface MoneyTransferHistoryModel {

    /**
     * This fail callback has only a message and a code, with no error list.
     */
    void getTransferHistoryData(Long userId, String authToken, MoneyTransferHistoryRequest request, c_2<? super String, ? super Integer, g_2> fail, c_2<? super String, ? super MoneyTransferHistoryVO, g_2> success);
}
