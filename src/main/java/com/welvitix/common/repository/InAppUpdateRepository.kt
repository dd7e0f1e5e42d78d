/*
 * Synchronous in-app update state: a cancelled flag and the latest cancelled build number.
 */
package com.welvitix.common.repository

interface InAppUpdateRepository {

    fun setInstallUpdateCancelled(isDialogCancelled: Boolean)
    fun isInstallUpdateCancelled(): Boolean

    fun setLatestCancelledBuildVersion(currentBuildVersion: Int)
    fun getLatestCancelledBuildVersion(): Int

}
