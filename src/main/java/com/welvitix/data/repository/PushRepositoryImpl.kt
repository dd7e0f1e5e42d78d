/*
 * Keeps one push popup in shared object storage under a fixed key, with Rx wrappers for saving,
 * loading and clearing, plus a synchronous save. A load emits the stored popup or completes empty,
 * and clearing also removes the three UTM keys.
 */
package com.welvitix.data.repository

import com.welvitix.common.model.push.PushPopup
import com.welvitix.common.repository.PushRepository
import com.welvitix.common.storage.SharedObjectsStorage
import io.reactivex.Completable
import io.reactivex.Maybe

class PushRepositoryImpl(private val sharedObjectsStorage: SharedObjectsStorage) : PushRepository {
    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    override fun savePushData(pushPopup: PushPopup): Completable {
        return Completable
            .fromAction { sharedObjectsStorage.save(DATA_KEY, pushPopup) }
    }

    override fun getPushData(): Maybe<PushPopup> {
        return Maybe.create { emitter ->
            sharedObjectsStorage.get(DATA_KEY, PushPopup::class.java)?.let {
                emitter.onSuccess(it)
            } ?: emitter.onComplete()
        }
    }

    /**
     * Writes right away on the calling thread, with no subscription needed.
     */
    override fun savePushDataSync(popup: PushPopup) {
        sharedObjectsStorage.save(DATA_KEY, popup)
    }

    override fun cleanPushData(): Completable {
        return Completable.fromAction {
            sharedObjectsStorage.clear(DATA_KEY)
            sharedObjectsStorage.clear("utm_source")
            sharedObjectsStorage.clear("utm_medium")
            sharedObjectsStorage.clear("utm_campaign")
        }
    }

    companion object {
        private const val DATA_KEY = "data_key"
    }
}
