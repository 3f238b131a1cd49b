/*
 * Request body with a single phone number, which Gson writes under the key "destPhone".
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

public final class PhoneNumberRequest {
    @SerializedName("destPhone")
    private final String phoneNo;

    public PhoneNumberRequest(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }
}
