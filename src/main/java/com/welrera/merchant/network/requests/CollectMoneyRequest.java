/*
 * Carries what a collection needs: the agent's long id, the receiver's phone, the transaction
 * reference and its secret code. All four are immutable and are sent under JSON keys that match
 * the field names.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CollectMoneyRequest {
    @SerializedName("agentId")
    private final long agentId;
    @SerializedName("receivePhone")
    private final String receivePhone;
    @SerializedName("secretCode")
    private final String secretCode;
    @SerializedName("transactionRefNo")
    private final String transactionRefNo;

    public CollectMoneyRequest(long agentId, String receivePhone, String transactionRefNo, String secretCode) {
        // All three strings must be non-null, though empty values still pass; the agent id is not
        // checked.
        Intrinsics.checkNotNullParameter(receivePhone, "receivePhone");
        Intrinsics.checkNotNullParameter(transactionRefNo, "transactionRefNo");
        Intrinsics.checkNotNullParameter(secretCode, "secretCode");
        this.agentId = agentId;
        this.receivePhone = receivePhone;
        this.transactionRefNo = transactionRefNo;
        this.secretCode = secretCode;
    }

    public final long getAgentId() {
        return this.agentId;
    }

    public final String getReceivePhone() {
        return this.receivePhone;
    }

    public final String getSecretCode() {
        return this.secretCode;
    }

    public final String getTransactionRefNo() {
        return this.transactionRefNo;
    }
}
