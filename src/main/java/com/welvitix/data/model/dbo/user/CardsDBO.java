/*
 * Holds one stored card: the constructor sets every value once, and the getters only read them
 * back, with no setters. Nulls are passed through unchecked, and pan stays as given.
 */
package com.welvitix.data.model.dbo.user;

/**
 * Bank card attached by one user.
 */
public class CardsDBO {
    private String id;
    private String title;
    private String pan;
    private boolean has3ds;
    private String userId;

    public CardsDBO(String id, String title, String pan, boolean has3ds, String userId) {
        this.id = id;
        this.title = title;
        this.pan = pan;
        this.has3ds = has3ds;
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPan() {
        return pan;
    }

    public boolean isHas3ds() {
        return has3ds;
    }

    public String getUserId() {
        return userId;
    }
}
