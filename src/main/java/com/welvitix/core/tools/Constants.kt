/*
 * Holds the flavor names that BuildConfig.FLAVOR is compared against.
 */
package com.welvitix.core.tools

object Constants {
    enum class BuildFlavor(val value: String) {
        FRENDI("frendi"),
        HMS("hms"),
        WELVITIX_DEVELOP("develop"),
        WELVITIX_PROD("prod")
    }
}
