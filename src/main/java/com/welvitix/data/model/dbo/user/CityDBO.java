/*
 * Holds one stored city row, linked to its user by userId, and set only through the constructor.
 * isBold is an Integer rather than an int so that the null from older rows can be held.
 */
package com.welvitix.data.model.dbo.user;

/**
 * Subscription city of one user. isBold is 1 or 0, or null in rows stored before the column
 * existed.
 */
public class CityDBO {
    private String id;
    private String name;
    private Integer isBold;
    private String coordinates;
    private String userId;

    public CityDBO(String id, String name, Integer isBold, String coordinates, String userId) {
        this.id = id;
        this.name = name;
        this.isBold = isBold;
        this.coordinates = coordinates;
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Check for null before unboxing; a null here throws NullPointerException when compared as an
     * int.
     */
    public Integer getIsBold() {
        return isBold;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getUserId() {
        return userId;
    }
}
