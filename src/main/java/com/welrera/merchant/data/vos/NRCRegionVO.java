/*
 * Groups two lists, the region references and the status entries. Both start as empty ArrayLists,
 * so an instance whose fields are never replaced returns empty lists rather than null.
 */
package com.welrera.merchant.data.vos;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NRCRegionVO {
    @SerializedName("nrcRegionsRef")
    private final List<NRCRegionsRefVO> nrcRegionsRef = new ArrayList();
    @SerializedName("nrcStatus")
    private final List<NRCStatusVO> nrcStatus = new ArrayList();

    public final List<NRCRegionsRefVO> getNrcRegionsRef() {
        return this.nrcRegionsRef;
    }

    public final List<NRCStatusVO> getNrcStatus() {
        return this.nrcStatus;
    }
}
