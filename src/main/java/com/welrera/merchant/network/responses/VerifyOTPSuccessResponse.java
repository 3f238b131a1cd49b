package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyOTPSuccessResponse {

    /** Api response code */
    @SerializedName("responseCode")
    private final int responseCode;

    /** Api response message */
    @SerializedName("responseMessage")
    private final String responseMessage;

    /** API error data model */
    @SerializedName("errors")
    private final List<ErrorVO> errors;

    /**
     * Same null rules as the validation response: message and errors must be non-null, so callers
     * may iterate errors without a null check.
     */
    public VerifyOTPSuccessResponse(int responseCode, String responseMessage, List<ErrorVO> errors) {
        // Fails before any field is assigned, so no partly built instance escapes.
        Intrinsics.checkNotNullParameter(responseMessage, "responseMessage");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.errors = errors;
    }

    /**
     * Get the api response code
     *
     * @return int
     */
    public final int getResponseCode() {
        return responseCode;
    }

    /**
     * Get the api response message
     *
     * @return String
     */
    public final String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Get the api response error as a list
     */
    public final List<ErrorVO> getErrors() {
        return errors;
    }
}
