/*
 * Screen areas a banner can be assigned to through Banner.area.
 */
package com.welvitix.common.model.banner

enum class BannerArea { NONE, EVERY_WHERE, SERVICES, CASHBACK, TRAVEL, MAIN, SUB_CATEGORY }
