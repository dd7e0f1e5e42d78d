/*
 * Groups purchases under one named price option; MyPurchaseDealsDTO holds a list of these, and
 * each carries its own purchases list, which is null when the key is absent.
 */
package com.welvitix.data.model.dto.mypurchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPurchasePriceGroupDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("purchases")
    private List<MyPurchasesDTO> purchases;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MyPurchasesDTO> getPurchases() {
        return purchases;
    }
}
