package com.welrera.merchant.data.vos;

import v5.b_2;

/**
 * id is a long and status and merchantType are ints, so only name can be absent.
 */
public final class MerchantItem {
    @b_2("id")
    private final long id;
    @b_2("name")
    private final String name;
    @b_2("status")
    private final int status;
    @b_2("merchantType")
    private final int merchantType;

    public MerchantItem(long id, String name, int status, int merchantType) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.merchantType = merchantType;
    }

    /**
     * Only mask bit 2 is tested, and it makes name "". Other bits have no effect. marker is never
     * read.
     */
    public MerchantItem(long id, String name, int status, int merchantType, int mask, y9.b_2 marker) {
        this(id, (mask & 2) != 0 ? "" : name, status, merchantType);
    }

    public final long getId() {
        return this.id;
    }

    public final int getMerchantType() {
        return this.merchantType;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStatus() {
        return this.status;
    }
}
