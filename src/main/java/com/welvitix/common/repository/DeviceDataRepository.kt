package com.welvitix.common.repository

/**
 * Device and OS strings, read through getters.
 */
interface DeviceDataRepository {

    fun getDeviceName(): String

    fun getOsFullName(): String

    fun getOsVersion(): String

    fun getOsName(): String

}
