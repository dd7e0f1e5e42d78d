package com.welvitix.data.repository.device

import android.os.Build
import com.welvitix.common.repository.DeviceDataRepository

class DeviceDataRepositoryImpl : DeviceDataRepository {
    /**
     * E.g. manufacturer "Google" and model "Pixel 5" give "Google Pixel 5".
     */
    override val deviceName: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    override val osName: String get() = "Android"

    override val osVersion: String get() = Build.VERSION.RELEASE

    /**
     * Built from the two getters above, e.g. "Android 13".
     */
    override val osFullName: String get() = "$osName $osVersion"
}
