/*
 * Holds review totals as parsed by Gson: the review count as an int, which is 0 when absent, and
 * the mark.
 */
package com.welvitix.data.model.dto.review;

import com.google.gson.annotations.SerializedName;

public class ReviewStatisticDTO {

    @SerializedName("reviews_count")
    private int count;

    /**
     * The mark is kept as a string and is not parsed into a number here.
     */
    @SerializedName("review_mark")
    private String mark;

    public String getMark() {
        return mark;
    }

    public int getCount() {
        return count;
    }
}
