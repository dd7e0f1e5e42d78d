/*
 * Titled group of PriceDTO options with its own id and validity value, as found in a deal offer's
 * price_groups; prices is null when the key is absent.
 */
package com.welvitix.data.model.dto.dealoffer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceGroupDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("prices")
    private List<PriceDTO> prices;

    @SerializedName("valid_date")
    private long validDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<PriceDTO> getPrices() {
        return prices;
    }

    public long getValidDate() {
        return validDate;
    }

}
