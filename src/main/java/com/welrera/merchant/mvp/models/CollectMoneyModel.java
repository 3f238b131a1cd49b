package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyCollectGetInfoVO;
import com.welrera.merchant.data.vos.MoneyCollectVO;
import com.welrera.merchant.network.requests.CollectMoneyRequest;

import java.util.List;

import o9.g_2;

import x9.c_2;
import x9.d;

/**
 * Both calls take the user id and auth token along with the request and share the same fail shape.
 */
public interface CollectMoneyModel {

    void collectmoneyInfoRequest(Long userId, String authToken, CollectMoneyRequest request, d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, c_2<? super String, ? super MoneyCollectGetInfoVO, g_2> success);

    void collectmoneyRequest(Long userId, String authToken, CollectMoneyRequest request, d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, c_2<? super String, ? super MoneyCollectVO, g_2> success);
}
