package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.UserLogoutRequest;

import java.util.List;

import o9.g_2;

import x9.b_2;
import x9.d;

public interface AgentLogoutModel {

    /**
     * Success carries only the message; failures use the same three-part callback as login.
     */
    void agentLogoutRequest(UserLogoutRequest request, d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, b_2<? super String, g_2> success);
}
