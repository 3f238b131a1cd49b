/*
 * Adds a QrCheckData payload under the data key to the status fields inherited from BaseResponse.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.model.QrCheckData;

import com.google.gson.annotations.SerializedName;

public final class QrCheckResponse extends BaseResponse {

    /**
     * Non-null by default, so getData returns null only after a JSON null or setData(null).
     */
    @SerializedName("data")
    private QrCheckData data = new QrCheckData();


    public final QrCheckData getData() {
        return data;
    }

    public final void setData(final QrCheckData data) {
        this.data = data;
    }

}
