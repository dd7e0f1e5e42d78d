/*
 * Holds one card record that Gson fills from JSON keys named by SerializedName; the getters expose
 * its values, and getPan turns masking asterisks into X.
 */
package com.welvitix.data.model.dto.user;

import com.google.gson.annotations.SerializedName;

public class CardsDTO {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("pan")
    private String pan;
    @SerializedName("has_3ds")
    private boolean has3ds;

    public CardsDTO(String id, String title, String pan, boolean has3ds) {
        this.id = id;
        this.title = title;
        this.pan = pan;
        this.has3ds = has3ds;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPan(){
        // The replaced text is written back into the field, so repeated calls give the same
        // result; a null pan stays null.
        if (pan!=null) pan = pan.replaceAll("\\*", "X");
        return pan;
    }

    public boolean has3ds(){
        return has3ds;
    }
}
