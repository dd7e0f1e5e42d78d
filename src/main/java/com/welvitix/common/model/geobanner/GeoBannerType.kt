/*
 * Lists the three kinds of banner a GeoBanner can carry in its type field.
 */
package com.welvitix.common.model.geobanner

enum class GeoBannerType {
    NEAR_YOU_TO_MAP,
    TEN_MINUTES_WALK ,
    NEAR_YOU_TO_DEALS_LIST
}
