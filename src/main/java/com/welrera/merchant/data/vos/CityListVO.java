/*
 * Wraps the city list under the JSON key cities. The constructor keeps the given list reference
 * and the getter returns that same list, so changes made through either side are shared.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class CityListVO {
    @SerializedName(value="cities")
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<CityVO> cities;
    
    public CityListVO(@org.jetbrains.annotations.NotNull()
    java.util.List<CityVO> cities) {
        super();
        this.cities = cities;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<CityVO> getCities() {
        return cities;
    }
}
