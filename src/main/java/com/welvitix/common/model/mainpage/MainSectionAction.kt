/*
 * Lists the two actions that a FourDeals or TopCategory section can carry.
 */
package com.welvitix.common.model.mainpage

enum class MainSectionAction {
    SHOW_DEALS,
    SHOW_CATEGORY
}
