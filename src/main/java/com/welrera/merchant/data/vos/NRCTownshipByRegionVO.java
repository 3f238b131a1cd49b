/*
 * Holds the township references listed under "nrcTownshipsRef", starting from an empty list so an
 * untouched instance returns no entries rather than null.
 */
package com.welrera.merchant.data.vos;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NRCTownshipByRegionVO {
    @SerializedName("nrcTownshipsRef")
    private final List<NRCTownshipRefVO> nrcTownshipsRef = new ArrayList();

    public final List<NRCTownshipRefVO> getNrcTownshipsRef() {
        return this.nrcTownshipsRef;
    }
}
