// Stand-in for the Google Analytics v4 ecommerce product (see HitBuilders.java).
package com.google.android.gms.analytics.ecommerce;

import java.util.Map;
import java.util.TreeMap;

public class Product {

    private final Map<String, String> fields = new TreeMap<>();

    public Product setId(String value) {
        fields.put("id", value);
        return this;
    }

    public Product setName(String value) {
        fields.put("nm", value);
        return this;
    }

    public Product setBrand(String value) {
        fields.put("br", value);
        return this;
    }

    public Product setCategory(String value) {
        fields.put("ca", value);
        return this;
    }

    public Product setQuantity(int value) {
        fields.put("qt", Integer.toString(value));
        return this;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
