package com.welvitix.common.usecase.inappupdate

import com.welvitix.common.repository.InAppUpdateRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class InAppUpdateUseCases @Inject constructor(
    private val inAppUpdateRepository: InAppUpdateRepository
) {

    /**
     * A build may offer an in-app update only if its version code is greater than the last cancelled
     * one; equal counts as not allowed. The repository is read lazily, on subscription.
     */
    fun canUpdateBuildInApp(versionCode: Int): Single<Boolean> {
        return Single.create {
            it.onSuccess(versionCode > inAppUpdateRepository.getLatestCancelledBuildVersion())
        }
    }

    fun setCancelledBuildVersion(versionCode: Int): Completable {
        return Completable.fromAction {
            inAppUpdateRepository.setLatestCancelledBuildVersion(versionCode)
        }
    }

    /**
     * True unless the install step was marked cancelled.
     */
    fun canInstallCurrentUpdate(): Boolean {
        return !inAppUpdateRepository.isInstallUpdateCancelled()
    }

    fun setInstallUpdateCancelled(isCancelled: Boolean) {
        inAppUpdateRepository.setInstallUpdateCancelled(isCancelled)
    }
}
