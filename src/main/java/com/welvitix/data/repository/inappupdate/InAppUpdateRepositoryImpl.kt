/*
 * Keeps two pieces of in-app update state: the last cancelled build version, which goes straight
 * through to storage, and an install-cancelled flag that lives only in this object's memory.
 */
package com.welvitix.data.repository.inappupdate

import com.welvitix.common.repository.InAppUpdateRepository
import com.welvitix.data.storage.inappupdate.InAppUpdateStorage

class InAppUpdateRepositoryImpl(
    private val storage: InAppUpdateStorage
) : InAppUpdateRepository {
	override fun getLatestCancelledBuildVersion(): Int = storage.getLatestCancelledBuildVersion()

	override fun setLatestCancelledBuildVersion(currentBuildVersion: Int) {
		storage.setLatestCancelledBuildVersion(currentBuildVersion)
	}
	/**
	 * Starts false for each new instance and is never written to storage.
	 */
	private var isInstallUpdateCancelled: Boolean = false

	override fun isInstallUpdateCancelled(): Boolean = isInstallUpdateCancelled

	override fun setInstallUpdateCancelled(isDialogCancelled: Boolean) {
		isInstallUpdateCancelled = isDialogCancelled
	}
}
