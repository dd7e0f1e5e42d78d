/*
 * Reports device and OS identity from android.os.Build, and getOsFullName joins the OS name and
 * release, e.g. "Android 14".
 */
package com.welvitix.data.repository.device

import android.os.Build
import com.welvitix.common.repository.DeviceDataRepository

class DeviceDataRepositoryImpl : DeviceDataRepository {
    override fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    override fun getOsName(): String = "Android"

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun getOsFullName(): String = "${getOsName()} ${getOsVersion()}"
}
