/*
 * Banner kinds, one of which Banner.type holds (or it holds null).
 */
package com.welvitix.common.model.banner

enum class BannerType { UNKNOWN, WEB, DEEP_LINK, WEB_VIEW }
