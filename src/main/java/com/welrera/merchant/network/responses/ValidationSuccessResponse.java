package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validation service response of the payment api.
 */

public final class ValidationSuccessResponse {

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
     * Rejects a null message or error list up front, so getters never return null for these two
     * fields; responseCode is a primitive and defaults to 0 if absent.
     */
    public ValidationSuccessResponse(int responseCode, String responseMessage, List<ErrorVO> errors) {

        // Check order matters only for which parameter name appears in the exception when both are
        // null.
        Intrinsics.checkNotNullParameter(responseMessage, "responseMessage");
        Intrinsics.checkNotNullParameter(errors, "errors");;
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
