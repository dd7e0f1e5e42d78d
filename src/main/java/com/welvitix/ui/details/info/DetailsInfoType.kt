/*
 * Picks which analytics events the info presenter sends; FEATURES sends none.
 */
package com.welvitix.ui.details.info

enum class DetailsInfoType {
    RESTRICTIONS,
    DESCRIPTION,
    FEATURES
}
