/*
 * Holds one review as parsed by Gson from either of two JSON shapes: snake_case keys like review
 * and advantages, and camelCase keys like message and prosReview, which are stored in the fields
 * ending in V4. Only the fields whose keys appear in a given payload get filled, the rest stay
 * null (rating reads as 0), so callers pick a getter set by the shape they received. id is the
 * only field shared by both shapes.
 */
package com.welvitix.data.model.dto.review;

import com.welvitix.common.model.review.ReviewRating;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewDTO {

    @SerializedName("id")
    private String id;
    /**
     * A primitive float, so it reads as 0 when absent, which includes camelCase payloads where the
     * scores come in the ratings list instead.
     */
    @SerializedName("rating")
    private float rating;
    @SerializedName("review")
    private String review;
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    @SerializedName("surname")
    private String surname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("advantages")
    private String advantages;
    @SerializedName("disadvantages")
    private String disadvantages;

    /**
     * The snake_case shape lists ReviewRating items, while the camelCase shape uses
     * ReviewRatingV4DTO items under ratings.
     */
    @SerializedName("review_standarts")
    private List<ReviewRating> reviewStandarts;

    /**
     * The full name exists only in the camelCase shape; the snake_case shape gives separate name
     * and surname.
     */
    @SerializedName("authorFullName")
    private String fullNameV4;

    @SerializedName("authorSurname")
    private String surnameV4;

    @SerializedName("authorName")
    private String nameV4;

    @SerializedName("authorAvatar")
    private String avatarV4;

    @SerializedName("message")
    private String reviewV4;

    @SerializedName("prosReview")
    private String advantagesV4;

    @SerializedName("consReview")
    private String disadvantagesV4;

    @SerializedName("ratings")
    private List<ReviewRatingV4DTO> reviewStandartsV4;

    /**
     * The creation date stays a raw string, like the snake_case date field.
     */
    @SerializedName("dateCreated")
    private String dateV4;

    public String getId() {
        return id;
    }

    public float getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public String getDate() {
        return date;
    }

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAdvantages() {
        return advantages;
    }

    public String getDisadvantages() {
        return disadvantages;
    }

    public List<ReviewRating> getReviewStandarts() {
        return reviewStandarts;
    }

    public String getReviewV4() {
        return reviewV4;
    }

    public String getDateV4() {
        return dateV4;
    }

    public String getSurnameV4() {
        return surnameV4;
    }

    public String getNameV4() {
        return nameV4;
    }

    public String getAvatarV4() {
        return avatarV4;
    }

    public String getAdvantagesV4() {
        return advantagesV4;
    }

    public String getDisadvantagesV4() {
        return disadvantagesV4;
    }

    public List<ReviewRatingV4DTO> getReviewStandartsV4() {
        return reviewStandartsV4;
    }

    public String getFullNameV4() {
        return fullNameV4;
    }
}
