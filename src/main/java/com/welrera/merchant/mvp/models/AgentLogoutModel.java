/*
 * Declares the logout call, which reports through a fail callback (message, code, error list) or a
 * success callback that gets only a message.
 */
package com.welrera.merchant.mvp.models;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.UserLogoutRequest;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface AgentLogoutModel {

    void agentLogoutRequest(UserLogoutRequest request, Function3<? super String, ? super Integer, ? super List<ErrorVO>, Unit> fail, Function1<? super String, Unit> success);
}
