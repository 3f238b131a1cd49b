/*
 * Status-only Gson target with a code, a message and errors but no data field; subclasses add
 * their own payload fields.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    /**
     * Defaults to 0 when the reply has no responseCode, which isResponseFailProfile reports as
     * true.
     */
    @SerializedName("responseCode")
    private final Integer code = 0;

    @SerializedName("responseMessage")
    private String message = "";

    @SerializedName("errors")
    private final List<ErrorVO> errors = new ArrayList<>();

    public final Integer getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final List<ErrorVO> getErrors() {
        return errors;
    }

    /**
     * Each check compares against a different fixed code, so at most one is true.
     */
    public final boolean isResponseSuccess() {
        return code != null && code == 1;
    }

    public final boolean isCollectResponseSuccess() {
        return code != null && code == 1000;
    }

    public final boolean isResponseFail() {
        return code != null && code == -1;
    }

    public final boolean isResponseFailProfile() {
        return code != null && code == 0;
    }

}
