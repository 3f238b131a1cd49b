/*
 * Holds the list of top-up history entries that Gson fills from the "topupRespnse" key of a JSON
 * response; the list is created empty with the object, so it stays empty when that key is absent.
 */
package com.welrera.merchant.data.vos;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class YcdcTopupHistoryListVO {
    @SerializedName("topupRespnse")
    private final List<YcdcTopupHistoryVO> topupResponse = new ArrayList();

    public final List<YcdcTopupHistoryVO> getTopupResponse() {
        return this.topupResponse;
    }
}
