/*
 * Holds one city as read from JSON by Gson, with each field bound to a JSON key through
 * @SerializedName. It can also be built directly through the constructor, and every field has a
 * getter and a setter, so the object stays mutable after parsing.
 */
package com.welvitix.data.model.dto.location;

import com.google.gson.annotations.SerializedName;

public class CityDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Boxed Integer, so it stays null when the key is missing instead of falling back to 0.
     */
    @SerializedName("is_bold")
    private Integer isBold;

    /**
     * Coordinates are kept as the raw JSON string and are not parsed here.
     */
    @SerializedName("coord")
    private String coordinates;

    /**
     * The JSON key system_name is exposed in Java as citySlug.
     */
    @SerializedName("system_name")
    private String citySlug;

    public CityDTO(String id, String name, Integer isBold, String coordinates, String citySlug) {
        this.id = id;
        this.name = name;
        this.isBold = isBold;
        this.coordinates = coordinates;
        this.citySlug = citySlug;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsBold() {
        return this.isBold;
    }

    public void setIsBold(Integer isBold) {
        this.isBold = isBold;
    }

    public String getCoordinates() {
        return this.coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getCitySlug() {
        return citySlug;
    }

    public void setCitySlug(String citySlug) {
        this.citySlug = citySlug;
    }

}
