/*
 * Tells which build flavor this binary was built as by comparing BuildConfig.FLAVOR with the
 * Constants.BuildFlavor values; the HMS check also asks Huawei Mobile Services at runtime.
 */
package com.welvitix.core.tools

import android.content.Context
import com.welvitix.core.BuildConfig
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability

fun isFrendiFlavor(): Boolean = BuildConfig.FLAVOR == Constants.BuildFlavor.FRENDI.value

fun isHmsAvailable(context: Context?): Boolean {
    val currentBuildFlavor = BuildConfig.FLAVOR.lowercase()
    // This match ignores case and accepts any flavor containing hms, unlike the exact matches
    // above and below; a null context always yields false.
    return currentBuildFlavor.contains("hms")
            && (if (context != null) {
        HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
    } else false)
}

fun isWelvitixFlavor(): Boolean {
    val currentBuildFlavor = BuildConfig.FLAVOR
    // Only the develop and prod flavor values count as Welvitix; frendi and hms return false.
    return currentBuildFlavor == Constants.BuildFlavor.WELVITIX_DEVELOP.value || currentBuildFlavor == Constants.BuildFlavor.WELVITIX_PROD.value
}
