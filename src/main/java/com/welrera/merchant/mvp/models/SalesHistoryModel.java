package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.SalesVO;
import com.welrera.merchant.network.requests.SalesrHistoryRequest;

import o9.g_2;

import x9.c_2;

public interface SalesHistoryModel {

    /**
     * Fail carries a message and a code only, like the transfer history model.
     */
    void getSalesHistoryData(Long userId, String authToken, SalesrHistoryRequest request, c_2<? super String, ? super Integer, g_2> fail, c_2<? super String, ? super SalesVO, g_2> success);
}
