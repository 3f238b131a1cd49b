package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.YcdcBillHistoryItemVO;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Fields start as 0, empty string and empty lists, so a body missing any key still yields non-null
 * values from the getters.
 */
public final class YcdcBillHistoryListResponse {
    /** Api response code */
    @SerializedName("responseCode")
    private final Integer code = 0;

    /** Api response message */
    @SerializedName("responseMessage")
    private String message = "";

    /** API error data model */
    @SerializedName("errors")
    private final List<ErrorVO> errors = new ArrayList<>();

    /**
     * The list of history items sits under the "data" key; it stays empty rather than null when
     * the key is absent.
     */
    @SerializedName("data")
    private final List<YcdcBillHistoryItemVO> data = new ArrayList<>();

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

    public final List<YcdcBillHistoryItemVO> getData() {return data;}

    /**
     * Get the api response error as a list
     */
    public final List<ErrorVO> getErrors() {
        return errors;
    }

    /**
     * @return true if the response code is 1.
     */
    public final boolean isResponseSuccess() {
        // Null guard avoids unboxing a null code, which would throw NullPointerException.
        return code != null && code == 1;
    }

    /**
     * A separate success code, 1000, is used by collect calls; a response can satisfy this or
     * isResponseSuccess, never both.
     */
    public final boolean isCollectResponseSuccess() {
        return code != null && code == 1000;
    }

    /**
     * @return Api fail response
     */
    public final boolean isResponseFail() {
        return code != null && code == -1;
    }
    /**
     * Code 0 is also the field's default, so a body with no responseCode reads as this case.
     */
    public final boolean isResponseFailProfile() {
        return code != null && code == 0;
    }
}
