package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.LoginOtpVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.UserLoginRequest;

import java.util.List;

import o9.g_2;

import x9.c_2;
import x9.d;

/**
 * Both calls report through fail with a message, a code and an error list, or through success with
 * a message and the parsed data.
 */
public interface AgentLoginModel {

    void agentLoginOtpRequest(UserLoginRequest request, d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, c_2<? super String, ? super LoginOtpVO, g_2> success);

    void agentLoginRequest(UserLoginRequest request, d<? super String, ? super Integer, ? super List<ErrorVO>, g_2> fail, c_2<? super String, ? super UserAgentDataVO, g_2> success);
}
