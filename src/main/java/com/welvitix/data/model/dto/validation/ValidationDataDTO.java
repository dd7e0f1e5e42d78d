/*
 * Gson target for a JSON object whose "items" array lists card-number rules; each item keeps its
 * pattern and names, plus grouping and length as raw strings that DTOToModelMapper parses later.
 */
package com.welvitix.data.model.dto.validation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidationDataDTO {

    @SerializedName("items")
    private List<ValidationDataEntityItem> items;

    /**
     * If the JSON has no "items" key, Gson leaves items null and getItems returns null.
     */
    public ValidationDataDTO() {

    }

    public List<ValidationDataEntityItem> getItems() {
        return items;
    }

    public static class ValidationDataEntityItem {
        @SerializedName("pattern")
        private String pattern;
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("shortName")
        private String shortName;
        /**
         * Comma-separated group sizes kept as text, for example "4,4,4,4".
         */
        @SerializedName("numberGrouping")
        private String numberGrouping;
        /**
         * Comma-separated allowed lengths kept as text; the mapper splits them and parses each as
         * an integer.
         */
        @SerializedName("length")
        private String length;

        public String getPattern() {
            return pattern;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getNumberGrouping() {
            return numberGrouping;
        }

        public String getLength() {
            return length;
        }
    }
}
