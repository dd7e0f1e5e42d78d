package com.welvitix.common.repository

/**
 * Device and OS strings, exposed as read-only properties.
 */
interface DeviceDataRepository {

    val deviceName: String

    val osFullName: String

    val osVersion: String

    val osName: String

}
