/*
 * Holds one country as parsed by Gson, including its currency and a nested list of CityDTO
 * objects. There is no constructor or setter, so Gson fills the fields and callers only read them
 * through getters.
 */
package com.welvitix.data.model.dto.location;

import com.welvitix.common.model.location.Currency;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("currency")
    private Currency currency;

    /**
     * Left null when the JSON has no cities key, so callers must check before iterating.
     */
    @SerializedName("cities")
    private List<CityDTO> cities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public Currency getCurrency() {
        return currency;
    }

    public List<CityDTO> getCities() {
        return cities;
    }
}
