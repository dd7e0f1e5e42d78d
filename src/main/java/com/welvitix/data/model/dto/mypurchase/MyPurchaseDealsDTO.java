/*
 * Holds one purchased deal as parsed by Gson: its menu category, review state, dates and
 * purchases. Purchases come in two places, grouped by price through the prices list (each
 * MyPurchasePriceGroupDTO has its own purchases) and directly through the purchases list, and
 * nothing here links or merges the two. Two small nested classes carry the category and review
 * sub-objects.
 */
package com.welvitix.data.model.dto.mypurchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPurchaseDealsDTO {

    @SerializedName("id")
    private String id;
    @SerializedName("menu_category")
    private MenuCategory menuCategory;
    /**
     * Each price group carries its own purchase list, so one purchase can be reached through a
     * group as well as through the direct list.
     */
    @SerializedName("prices")
    private List<MyPurchasePriceGroupDTO> priceGroupDTOS;
    @SerializedName("purchases")
    private List<MyPurchasesDTO> myPurchasesDTOS;
    @SerializedName("name")
    private String name;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("image")
    private String image;
    /**
     * A boxed Boolean, so an absent key leaves it null; isTicket() turns that into false.
     */
    @SerializedName("is_ticket")
    private Boolean isTicket;
    @SerializedName("end_date")
    private int endDate;
    /**
     * valid_date is parsed as a long, while end_date, start_date and coupone_available_from are
     * ints.
     */
    @SerializedName("valid_date")
    private long validDate;
    @SerializedName("start_date")
    private int startDate;
    /**
     * The JSON key coupone_available_from is exposed as availableFrom.
     */
    @SerializedName("coupone_available_from")
    private int availableFrom;
    @SerializedName("review")
    private Review review;
    @SerializedName("cat_id")
    private String dealCategoryId;
    @SerializedName("discount")
    private String discount;
    @SerializedName("link")
    private String link;
    /**
     * The flag is kept as a String, not a boolean, so callers compare its text themselves.
     */
    @SerializedName("require_pincode")
    private String requirePinCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getImage() {
        return image;
    }

    /**
     * Null-safe: an absent key (null) gives false, and so does an explicit false; only an explicit
     * true gives true.
     */
    public boolean isTicket() {
        return isTicket != null && isTicket;
    }

    public int getEndDate() {
        return endDate;
    }

    public long getValidDate() {
        return validDate;
    }

    public int getStartDate() {
        return startDate;
    }

    public int getAvailableFrom() {
        return availableFrom;
    }

    public Review getReview() {
        return review;
    }

    public List<MyPurchasePriceGroupDTO> getPriceGroupDTOS() {
        return priceGroupDTOS;
    }

    public List<MyPurchasesDTO> getMyPurchasesDTOS() {
        return myPurchasesDTOS;
    }

    public String getRequirePinCode() {
        return requirePinCode;
    }

    public MenuCategory getMenuCategory() {
        return menuCategory;
    }

    public String getDealCategoryId() {
        return dealCategoryId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLink() {
        return link;
    }

    /**
     * The menu_category sub-object, reduced to its id and name.
     */
    public static class MenuCategory {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The review sub-object; canSendReview is a primitive, so it reads as false when the key is
     * missing, and reason is then null.
     */
    public static class Review {
        @SerializedName("can_send_review")
        private boolean canSendReview;
        @SerializedName("reason")
        private String reason;

        public boolean isCanSendReview() {
            return canSendReview;
        }

        public String getReason() {
            return reason;
        }
    }
}
