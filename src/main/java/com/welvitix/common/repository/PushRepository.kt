/*
 * Stores PushPopup data with a synchronous save, a Completable save and clean, and a Maybe read
 * that may complete empty.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.push.PushPopup

import io.reactivex.Completable
import io.reactivex.Maybe

interface PushRepository {
    fun savePushDataSync(popup: PushPopup)

    fun cleanPushData(): Completable

    fun savePushData(pushPopup: PushPopup): Completable

    fun getPushData(): Maybe<PushPopup>

}
