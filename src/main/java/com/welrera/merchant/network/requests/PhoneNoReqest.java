/*
 * Wraps one phone number, stored as phoneNo but sent under the JSON key destPhone.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNoReqest {
    @SerializedName("destPhone")
    private final String phoneNo;

    public PhoneNoReqest(String phoneNo) {
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        this.phoneNo = phoneNo;
    }

    public PhoneNoReqest(String phoneNo, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the number with an empty string. The no-argument constructor passes mask
        // 1, so its null never reaches the null check.
        this((mask & 1) != 0 ? "" : phoneNo);
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public PhoneNoReqest() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }
}
