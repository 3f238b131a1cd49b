package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;

import java.util.List;

import v5.b_2;

import y9.c_2;

/**
 * Standalone response with no base class and no success helpers; responseCode is a String here,
 * not an Integer.
 */
public final class ProfileUpdatedSuccessResponse {
    @b_2("responseCode")
    private final String responseCode;

    @b_2("responseMessage")
    private final String responseMessage;

    @b_2("errors")
    private final List<ErrorVO> errors;

    public ProfileUpdatedSuccessResponse(final String responseCode, final String responseMessage,
            final List<ErrorVO> errors) {
        // All three arguments go through c_2.f with their parameter names before any field is
        // assigned.
        c_2.f(responseCode, "responseCode");
        c_2.f(responseMessage, "responseMessage");
        c_2.f(errors, "errors");
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.errors = errors;
    }


    public final List<ErrorVO> getErrors() {
        return errors;
    }

    /**
     * Returns the raw String code, so callers must compare it as text rather than use the numeric
     * checks of the base envelopes.
     */
    public final String getResponseCode() {
        return responseCode;
    }

    public final String getResponseMessage() {
        return responseMessage;
    }
}
