/*
 * One site entry of a deal offer from the sites array: name, phone, work time, image, metro
 * details and coordinates kept as a single geo_coord string. The nested place object is private,
 * and only its id leaves the class, through getPlaceId.
 */
package com.welvitix.data.model.dto.dealoffer;

import com.google.gson.annotations.SerializedName;

public class SiteDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("geo_coord")
    private String coordinates;

    @SerializedName("phone")
    private String phone;

    @SerializedName("mobile_image")
    private String mobileImage;

    @SerializedName("metro")
    private MetroDTO metroDTO;

    @SerializedName("worktime")
    private String workTime;

    @SerializedName("place")
    private PlaceDTO place;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public MetroDTO getMetroDTO() {
        return metroDTO;
    }

    /**
     * Returns null both when place is absent and when place has no id.
     */
    public String getPlaceId() {
        return place == null ? null : place.id;
    }

    private static class PlaceDTO {

        @SerializedName("id")
        private String id;

    }

}
