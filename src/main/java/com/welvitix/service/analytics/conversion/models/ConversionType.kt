/*
 * Five origins a conversion can be tagged with, one per constant.
 */
package com.welvitix.service.analytics.conversion.models

enum class ConversionType {
    FROM_SEARCH,
    FROM_SERVICES,
    FROM_TRAVEL,
    FROM_MAIN,
    FROM_FAVORITES
}
