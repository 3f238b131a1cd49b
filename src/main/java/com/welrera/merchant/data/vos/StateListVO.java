/*
 * Wraps the list of StateVO entries from the states JSON key and returns the same list reference
 * it was given, which may be null.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class StateListVO {
    @SerializedName("states")
    private final List<StateVO> states;

    public StateListVO(List<StateVO> states) {
        this.states = states;
    }

    public final List<StateVO> getStates() {
        return this.states;
    }
}
