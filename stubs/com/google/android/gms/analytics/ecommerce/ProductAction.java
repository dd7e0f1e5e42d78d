// Stand-in for the Google Analytics v4 ecommerce product action (see HitBuilders.java).
package com.google.android.gms.analytics.ecommerce;

import java.util.Map;
import java.util.TreeMap;

public class ProductAction {

    public static final String ACTION_CLICK = "click";

    private final Map<String, String> fields = new TreeMap<>();

    public ProductAction(String action) {
        fields.put("pa", action);
    }

    public ProductAction setCheckoutStep(int step) {
        fields.put("cos", Integer.toString(step));
        return this;
    }

    public ProductAction setCheckoutOptions(String options) {
        fields.put("col", options);
        return this;
    }

    public ProductAction setProductActionList(String productActionList) {
        fields.put("pal", productActionList);
        return this;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
