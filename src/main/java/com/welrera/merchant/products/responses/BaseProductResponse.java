/*
 * Generic envelope for product API answers: a code, a message, a payload of type T and an error
 * list, each bound by Gson from the named key. Only "1" counts as success and only "-1" as
 * failure; any other code, null included, is neither.
 */
package com.welrera.merchant.products.responses;

import com.google.gson.annotations.SerializedName;
import com.welrera.merchant.products.models.ErrorVO;

import java.util.ArrayList;
import java.util.List;

public class BaseProductResponse<T> {

    @SerializedName("responseCode")
    private String code;

    @SerializedName("responseMessage")
    private String message;

    @SerializedName("data")
    private T data;

    @SerializedName("errors")
    private List<ErrorVO> errors = new ArrayList<>();

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final T getData() {
        return data;
    }

    public final List<ErrorVO> getErrors() {
        return errors;
    }

    public final boolean isResponseSuccess() {
        return "1".equals(code);
    }

    public final boolean isResponseFail() {
        return "-1".equals(code);
    }
}
