package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the request body for creating a top-up for a credit account.
 * 
 * @property agentId The unique identifier of the agent.
 * @property destPhone The destination phone number for the top-up.
 * @property amount The amount to be topped up.
 * @property paymentTypeId The identifier of the payment type.
 * @property paymentProviderId The identifier of the payment provider.
 */
public final class CreditTopUpTopUpRequest {
    @SerializedName("agentId")
    private final String agentId;
    @SerializedName("destPhone")
    private final String destPhone;
    @SerializedName("amount")
    private final int amount;
    @SerializedName("paymentTypeId")
    private final int paymentTypeId;
    @SerializedName("paymentProviderId")
    private final int paymentProviderId;

    /**
     * Constructor for CreditTopUpTopUpRequest.
     * 
     * @param agentId The agent's ID. Default is "0".
     * @param destPhone The destination phone number. Default is "0".
     * @param amount The amount for top-up. Default is 0.
     * @param paymentTypeId The payment type ID. Default is 0.
     * @param paymentProviderId The payment provider ID. Default is 0.
     */
    public CreditTopUpTopUpRequest(String agentId,
                                   String destPhone,
                                   int amount,
                                   int paymentTypeId,
                                   int paymentProviderId) {
        // Only the two strings can be null, so only they are checked.
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        this.agentId = agentId;
        this.destPhone = destPhone;
        this.amount = amount;
        this.paymentTypeId = paymentTypeId;
        this.paymentProviderId = paymentProviderId;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public CreditTopUpTopUpRequest(String agentId,
                                   String destPhone,
                                   int amount,
                                   int paymentTypeId,
                                   int paymentProviderId,
                                   int mask,
                                   DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map to the five arguments in order. For example, mask 6 (2 + 4)
        // replaces destPhone with "0" and amount with 0 and keeps the rest.
        this((mask & 1) != 0 ? "0" : agentId, (mask & 2) != 0 ? "0" : destPhone, (mask & 4) != 0 ? 0 : amount,
                (mask & 8) != 0 ? 0 : paymentTypeId, (mask & 16) != 0 ? 0 : paymentProviderId);
    }

    public CreditTopUpTopUpRequest() {
        // Mask 31 is 1 + 2 + 4 + 8 + 16, so every argument takes its default: agentId "0",
        // destPhone "0" and three zeros. The null placeholders never reach the null checks.
        this((String)null, (String)null, 0, 0, 0, 31, (DefaultConstructorMarker)null);
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final int getPaymentTypeId() {
        return this.paymentTypeId;
    }

    public final int getPaymentProviderId() {
        return this.paymentProviderId;
    }
}
