/*
 * Extends the analytics ecommerce Product with an action list string; the getter returns an empty
 * string when unset, and toString appends it as actionList=value.
 */
package com.welvitix.service.analytics;

import com.google.android.gms.analytics.ecommerce.Product;

public class ProductDecorator extends Product {

    private static final String ACTION_LIST_PARAM = "actionList";

    private String actionList;

    public void setActionList(String actionList) {
        this.actionList = actionList;
    }

    public String getActionList() {
        return actionList == null ? "" : actionList;
    }

    @Override
    public String toString() {
        return super.toString() +
                ACTION_LIST_PARAM + "=" + actionList;
    }
}
