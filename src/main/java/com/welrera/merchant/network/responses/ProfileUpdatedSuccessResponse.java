/*
 * Immutable reply holding a string response code, a message and errors, set once through a
 * constructor that rejects null for each argument.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdatedSuccessResponse {
    /**
     * Held as a String, unlike the Integer code in the base response classes, so none of their
     * isResponse checks apply here.
     */
    @SerializedName("responseCode")
    private final String responseCode;

    @SerializedName("responseMessage")
    private final String responseMessage;

    @SerializedName("errors")
    private final List<ErrorVO> errors;

    /**
     * Gson's default reflective path does not call a constructor that takes arguments, so these
     * null checks cover direct construction.
     */
    public ProfileUpdatedSuccessResponse(final String responseCode, final String responseMessage,
            final List<ErrorVO> errors) {
        // All three arguments go through Intrinsics.f with their parameter names before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        Intrinsics.checkNotNullParameter(responseMessage, "responseMessage");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.errors = errors;
    }


    /**
     * Returns the same list the constructor received, not a copy.
     */
    public final List<ErrorVO> getErrors() {
        return errors;
    }

    public final String getResponseCode() {
        return responseCode;
    }

    public final String getResponseMessage() {
        return responseMessage;
    }
}
