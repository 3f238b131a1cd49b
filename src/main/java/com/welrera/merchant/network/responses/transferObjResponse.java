package com.welrera.merchant.network.responses;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Generic wrapper: T is the payload type under "data", V the error element type. Code, message and
 * errors default to 0, "" and an empty list.
 */
public class transferObjResponse<T, V> {
    /** Api response code */
    @SerializedName("responseCode")
    private final Integer code = 0;

    /** Api response message */
    @SerializedName("responseMessage")
    private String message = "";

    /** API error data model */
    @SerializedName("errors")
    private final List<V> errors = new ArrayList<>();

    /**
     * Not initialised, so getData returns null when the body has no "data" key.
     */
    @SerializedName("data")
    private T data;

    /**
     * Get the api response code
     *
     * @return Integer
     */
    public final Integer getCode() {
        return code;
    }

    /**
     * Get the api response message
     *
     * @return String
     */
    public final String getMessage() {
        return message;
    }

    public final T getData() {return data;}

    /**
     * Get the api response error as a list
     */
    public final List<V> getErrors() {
        return errors;
    }

    /**
     * @return true if the response code is 1.
     */
    public final boolean isResponseSuccess() {
        // A missing code (default 0) is neither success nor failure.
        return code != null && code == 1;
    }

    /**
     * @return Api fail response
     */
    public final boolean isResponseFail() {
        return code != null && code == -1;
    }
}
