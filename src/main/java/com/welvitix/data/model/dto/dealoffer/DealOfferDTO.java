/*
 * Gson maps a deal-offer JSON object onto DealOfferDTO and its nested types: SiteDTO and
 * LocationDTO for places, PriceGroupDTO for price lists, Images and PhotoEntity for pictures,
 * Category for category objects, and PartnerLegalInfoDTO for legal details. Most members just
 * return the parsed field. A few reconcile JSON shapes that differ between responses: alternate
 * key names, a like flag sent as a digit string or a boolean word, and a category id that may
 * arrive in three places. Absent keys leave object fields null and primitives at 0 or false, and
 * the derived getters turn several of those nulls into fallbacks.
 */
package com.welvitix.data.model.dto.dealoffer;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class DealOfferDTO {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Used by isLiked only when the ilike key is absent.
     */
    @SerializedName("isFavorite")
    private boolean isFavorite;

    /**
     * The field shortTitle reads the JSON key tinyTitle; getShortTitle returns it.
     */
    @SerializedName("tinyTitle")
    private String shortTitle;

    /**
     * Reads the isStub field declared with the other fields further down; it is false when the
     * JSON lacks the key.
     */
    public boolean isStub() {
        return isStub;
    }

    @SerializedName("url")
    private String url;

    @SerializedName("link")
    private String link;

    @SerializedName("sites")
    private List<SiteDTO> sites;

    @SerializedName("gift_title")
    private String giftTitle;

    @SerializedName("categoryTitle")
    private String dealCategoryTitle;

    /**
     * Checked first by getCategoryId, before catids and dealOfferCategory.
     */
    @SerializedName("cat_id")
    private String dealCategoryId;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("tags")
    private List<DealTagDTO> tags;

    @SerializedName("price")
    private int price;

    @SerializedName("discount")
    private int discount;

    @SerializedName("priceDiscounted")
    private int discountedPrice;

    @SerializedName("rating")
    private BigDecimal rating;

    /**
     * Gson fills reviewCount from reviewsCount or from either alternate key; if a response carries
     * more than one of them, the one parsed last wins.
     */
    @SerializedName(value = "reviewsCount", alternate = {"review_count", "total_review_count"})
    private int reviewCount;

    @SerializedName("max_discount")
    private int maxDiscount;

    @SerializedName("our_delivery")
    private int ourDelivery;

    @SerializedName("not_show_discount_str")
    private int notShowDiscountStr;

    @SerializedName("image")
    private String image;

    @SerializedName("images")
    private Images images;

    @SerializedName("photos")
    private List<PhotoEntity> photos;

    @SerializedName("name")
    private String name;

    /**
     * Each group holds its own list of PriceDTO entries; see PriceGroupDTO.
     */
    @SerializedName("price_groups")
    private List<PriceGroupDTO> priceGroups;

    @SerializedName("prices")
    private List<PriceGroupDTO> prices;

    @SerializedName("original_price")
    private int originalPrice;

    @SerializedName("special_price")
    private int specialPrice;

    @SerializedName("company")
    private CompanyDTO companyDTO;

    @SerializedName("locations")
    private List<LocationDTO> locations;

    /**
     * Kept as the raw longs from the JSON; this class applies no time unit or conversion.
     */
    @SerializedName("start_date")
    private long startDate;

    @SerializedName("end_date")
    private long endDate;

    @SerializedName("valid_date")
    private long validDate;

    @SerializedName("total_rating_count")
    private float totalRatingCount;

    /**
     * Also filled from salesCount when a response uses that key; if both appear, the one parsed
     * last wins.
     */
    @SerializedName(value = "quantity", alternate = {"salesCount"})
    private int quantity;

    @SerializedName("status")
    private int status;

    @SerializedName("dealOfferCategory")
    private String dealOfferCategory;

    /**
     * An int from the JSON; getCouponsEnded turns it into a boolean that is true only for 1.
     */
    @SerializedName("coupons_ended")
    private int couponsEnded;

    /**
     * is_only_discount arrives here as an int and isOnlyDiscount as a boolean in isOnlyDiscountV4.
     * They fill separate fields and neither getter reads the other, so the caller chooses the one
     * its response carries.
     */
    @SerializedName("is_only_discount")
    private int isOnlyDiscount;

    @SerializedName("isOnlyDiscount")
    private boolean isOnlyDiscountV4;

    /**
     * Kept as a String because isLiked accepts both digit strings and boolean words.
     */
    @SerializedName("ilike")
    private String iLike;

    @SerializedName("brandTitle")
    private String brandTitle;

    @SerializedName("cityTitle")
    private String cityTitle;

    @SerializedName("features")
    private String features;
    @SerializedName("city")
    private String city;
    /**
     * Category objects; getCategory and getMenuCategoryName read their names with an empty-string
     * fallback.
     */
    @SerializedName("sub_category")
    private Category subCategory;
    @SerializedName("main_category")
    private Category mainCategory;
    @SerializedName("menu_category")
    private Category menuCategory;
    @SerializedName("isGlobal")
    private boolean isGlobal;
    @SerializedName("restrictions")
    private String restrictions;
    @SerializedName("max_coupones_per_purchase")
    private int maxCouponesPerPurchase;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("partner_legal_info")
    private List<PartnerLegalInfoDTO> partnerLegalInfo;
    /**
     * JSON key v, kept as an int and returned unchanged by getIsNoMap.
     */
    @SerializedName("v")
    private int isNoMap;
    /**
     * List of Category objects; getCategoryId uses only the id of the first element.
     */
    @SerializedName("catids")
    private List<Category> categoryIds;
    @SerializedName("label")
    private LabelDTO label;
    @SerializedName("likes")
    private int likes;
    @SerializedName("isStub")
    private boolean isStub;


    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }


    public LabelDTO getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns the Images holder, not a URL string; any of its four sizes may be null.
     */
    public Images getImagesUrl() {
        return images;
    }

    public List<PriceGroupDTO> getPriceGroups() {
        return priceGroups;
    }

    public List<PhotoEntity> getPhotos() {
        return photos;
    }

    public List<SiteDTO> getSites() {
        return sites;
    }

    public List<LocationDTO> getLocation() {
        return locations;
    }

    public String getImage() {
        return image;
    }

    public String getDealCategoryTitle() {
        return dealCategoryTitle;
    }

    public BigDecimal getRating() {
        return rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getDiscountedPrice() {
        return discountedPrice;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getPrice() {
        return price;
    }

    public String getRestrictions() {
        return restrictions;
    }

    public int getIsOnlyDiscount() {
        return isOnlyDiscount;
    }

    public boolean isOnlyDiscountV4() {
        return isOnlyDiscountV4;
    }

    public CompanyDTO getCompanyDTO() {
        return companyDTO;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getFeatures() {
        return features;
    }

    public float getTotalRatingCount() {
        return totalRatingCount;
    }

    public int getDiscount() {
        return discount;
    }

    public int getQuantity() {
        return quantity;
    }

    public Category getSubCategory() {
        return subCategory;
    }

    public List<PartnerLegalInfoDTO> getPartnerLegalInfo() {
        return partnerLegalInfo;
    }

    /**
     * Resolves the like state in order. With no ilike key it falls back to isFavorite. A
     * digits-only ilike is true only when it is exactly "1". Any other string goes through
     * Boolean.parseBoolean, which is true only for "true" in any letter case. For example, "1"
     * gives true, "0" and "12" give false, "TRUE" gives true and "yes" gives false.
     */
    public boolean isLiked() {
        if (iLike == null) {
            return isFavorite;
        } else if (TextUtils.isDigitsOnly(iLike)) {
            return iLike.equals("1");
        } else {
            return Boolean.parseBoolean(iLike);
        }
    }

    public String getLink() {
        return link;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public long getValidDate() {
        return validDate;
    }

    public Category getMainCategory() {
        return mainCategory;
    }


    /**
     * Name of mainCategory, or "" when that object is missing; a category that is present but has
     * no name still yields null.
     */
    public String getCategory() {
        return mainCategory != null ? mainCategory.name : "";
    }

    public Category getMenuCategory() {
        return menuCategory;
    }

    /**
     * Same fallback as getCategory, applied to menuCategory.
     */
    public String getMenuCategoryName() {
        return menuCategory != null ? menuCategory.name : "";
    }

    /**
     * Takes the first available source: cat_id if present, else the id of the first catids entry,
     * else dealOfferCategory, else "". For example, a response with no cat_id and catids
     * [{id:"7"},{id:"9"}] yields "7". An empty catids list is skipped, but the first entry's own
     * id can still be null.
     */
    public String getCategoryId() {
        if (dealCategoryId != null) {
            return dealCategoryId;
        }

        if (categoryIds != null && !categoryIds.isEmpty()) {
            return categoryIds.get(0).id;
        }

        return dealOfferCategory != null ? dealOfferCategory : "";
    }

    public int getStatus() {
        return status;
    }

    public List<DealTagDTO> getTags() {
        return tags;
    }

    /**
     * Only the value 1 counts as ended; 0, a missing key and any other number return false.
     */
    public boolean getCouponsEnded() {
        return couponsEnded == 1;
    }

    public int getMaxCouponesPerPurchase() {
        return maxCouponesPerPurchase;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public int getIsNoMap() {
        return isNoMap;
    }


    /**
     * Legal details of a partner, one per element of partner_legal_info; every field is a plain
     * string returned as parsed.
     */
    public static class PartnerLegalInfoDTO {
        @SerializedName("title")
        private String title;

        @SerializedName("inn")
        private String inn;

        @SerializedName("ogrn")
        private String ogrn;

        @SerializedName("kpp")
        private String kpp;

        @SerializedName("address")
        private String address;

        @SerializedName("postAddress")
        private String postAddress;

        @SerializedName("phone")
        private String phone;

        @SerializedName("email")
        private String email;

        @SerializedName("typeName")
        private String typeName;

        public String getTitle() {
            return title;
        }

        public String getInn() {
            return inn;
        }

        public String getOgrn() {
            return ogrn;
        }

        public String getKpp() {
            return kpp;
        }

        public String getAddress() {
            return address;
        }

        public String getPostAddress() {
            return postAddress;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * One address of the offer from the locations array, with metro name, id and line, plus nested
     * coordinates.
     */
    public static class LocationDTO {
        @SerializedName("siteId")
        private String siteId;

        @SerializedName("cityId")
        private String cityId;

        /**
         * Field names differ from the JSON keys: metro becomes metroName, line becomes metroColor
         * and friendlyAddress becomes address.
         */
        @SerializedName("metro")
        private String metroName;

        @SerializedName("metroId")
        private String metroId;

        @SerializedName("line")
        private String metroColor;

        @SerializedName("friendlyAddress")
        private String address;

        @SerializedName("coordinates")
        private CoordinatesDTO coordinates;

        public CoordinatesDTO getCoordinates() {
            return coordinates;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getMetroName() {
            return metroName;
        }

        public String getMetroId() {
            return metroId;
        }

        public String getMetroColor() {
            return metroColor;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Wrapper for one element of photos that holds only its photo_url.
     */
    public static class PhotoEntity {
        @SerializedName("photo_url")
        private String photoUrl;

        public String getPhotoUrl() {
            return photoUrl;
        }
    }

    /**
     * Four URL strings for size variants of one image, keyed tiny, small, medium and big.
     */
    public static class Images {
        @SerializedName("tiny")
        private String tiny;

        @SerializedName("small")
        private String small;

        @SerializedName("medium")
        private String medium;

        @SerializedName("big")
        private String big;

        public String getBig() {
            return big;
        }

        public String getMedium() {
            return medium;
        }

        public String getSmall() {
            return small;
        }

        public String getTiny() {
            return tiny;
        }
    }

    /**
     * Floats parsed from latitude and longitude; an absent key leaves 0, which the getters cannot
     * tell apart from a real zero.
     */
    public static class CoordinatesDTO {
        @SerializedName("latitude")
        private float latitude;

        @SerializedName("longitude")
        private float longitude;

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }
    }

    /**
     * Shared shape for sub_category, main_category, menu_category and each catids element;
     * DealOfferDTO reads id and name directly from the fields.
     */
    public static class Category {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

}
