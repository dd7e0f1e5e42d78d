/*
 * Three recommendation variants; NONE is the default in DealSearchData.
 */
package com.welvitix.common.model.search

enum class SearchRecommendationVariant {
    NONE,
    EMPTY,
    TINY
}
