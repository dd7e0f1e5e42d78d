/*
 * Contract for remembering the latest build version whose update was cancelled.
 */
package com.welvitix.data.storage.inappupdate

interface InAppUpdateStorage {
    fun setLatestCancelledBuildVersion(value: Int)
    fun getLatestCancelledBuildVersion(): Int
}
