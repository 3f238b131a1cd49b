/*
 * Declares an OTP login call and a login call, each taking a UserLoginRequest and reporting
 * through callbacks rather than a return value.
 */
package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.LoginOtpVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.UserLoginRequest;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface AgentLoginModel {

    /**
     * fail receives a message, a code and an error list; success receives a message and the
     * decoded data.
     */
    void agentLoginOtpRequest(UserLoginRequest request, Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, Function2<? super String, ? super LoginOtpVO, Unit> success);

    void agentLoginRequest(UserLoginRequest request, Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, Function2<? super String, ? super UserAgentDataVO, Unit> success);
}
