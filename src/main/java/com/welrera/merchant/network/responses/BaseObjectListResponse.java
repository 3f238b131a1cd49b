/*
 * Gson target for replies whose data field is a JSON array; the code, the message and both lists
 * keep their initial values when the JSON omits their key.
 */
package com.welrera.merchant.network.responses;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseObjectListResponse<T, V> {

    @SerializedName("responseCode")
    private final Integer code = 0;

    @SerializedName("responseMessage")
    private String message = "";

    @SerializedName("data")
    private final List<T> data = new ArrayList<>();

    /**
     * Reads the singular JSON key error, while the other base classes read errors.
     */
    @SerializedName("error")
    private final List<V> errors = new ArrayList<>();

    public final Integer getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final List<T> getData() {
        return data;
    }

    public final List<V> getErrors() {
        return errors;
    }

    /**
     * Only code 1 counts as success, and an explicit null code gives false.
     */
    public final boolean isResponseSuccess() {
        return code != null && code == 1;
    }
}
