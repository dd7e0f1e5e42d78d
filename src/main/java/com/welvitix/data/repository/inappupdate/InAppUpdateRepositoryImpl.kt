package com.welvitix.data.repository.inappupdate

import com.welvitix.common.repository.InAppUpdateRepository
import com.welvitix.data.storage.inappupdate.InAppUpdateStorage

class InAppUpdateRepositoryImpl(
    private val storage: InAppUpdateStorage
) : InAppUpdateRepository {
	override var latestCancelledBuildVersion: Int
		get() = storage.latestCancelledBuildVersion
		set(value) {
			storage.latestCancelledBuildVersion = value
		}
	/**
	 * This flag is held in memory only, unlike the build version, so it resets to false with each
	 * new instance.
	 */
	override var isInstallUpdateCancelled: Boolean = false
}
