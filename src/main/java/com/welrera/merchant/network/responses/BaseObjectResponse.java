/*
 * Generic Gson target that pairs a status code and message with one data object and a list of
 * errors. Subclasses fix the two types, and callers branch on the isResponse checks.
 */
package com.welrera.merchant.network.responses;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BaseObjectResponse<T, V> {

    /**
     * Stays 0 when responseCode is missing, so isResponseFailProfile then returns true, while an
     * explicit null makes every check false.
     */
    @SerializedName("responseCode")
    private final Integer code = 0;

    @SerializedName("responseMessage")
    private String message = "";

    /**
     * Stays null when the JSON has no data key.
     */
    @SerializedName("data")
    private T data;

    @SerializedName("errors")
    private final List<V> errors = new ArrayList<>();

    public final Integer getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final T getData() {
        return data;
    }

    public final List<V> getErrors() {
        return errors;
    }


    public final boolean isResponseSuccess() {
        return code != null && code == 1;
    }

    /**
     * The five checks test distinct codes, so at most one of them is true.
     */
    public final boolean isCollectResponseSuccess() {
        return code != null && code == 1000;
    }

    public final boolean isResponseFail() {
        return code != null && code == -1;
    }

    public final boolean isResponseDemoSuccess() {
        return code != null && code == 999;
    }

    public final boolean isResponseFailProfile() {
        return code != null && code == 0;
    }

}
