/*
 * Builds the body for submitting review ratings, serialized by Gson as a review_standarts array of
 * review_dictionary_id and rating pairs. Instances are made only through constructors, and there
 * are no getters.
 */
package com.welvitix.data.model.dto.review;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewRatingDTO {

    @SerializedName("review_standarts")
    List<RateDTO> standarts;

    public ReviewRatingDTO(List<RateDTO> standarts){
        this.standarts = standarts;
    }

    public static class  RateDTO{

        @SerializedName("review_dictionary_id")
        String standartId;
        @SerializedName("rating")
        String rating;

        /**
         * The argument order is rating first, then id, the reverse of the field order, so swapped
         * arguments compile without error.
         */
        public RateDTO(String rating, String standartId) {
            this.rating = rating;
            this.standartId = standartId;
        }
    }

}
