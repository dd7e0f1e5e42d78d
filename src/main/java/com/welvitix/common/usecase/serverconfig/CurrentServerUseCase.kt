/*
 * Clears client-side HTTP state. The cookie store is emptied as soon as clearAll runs, even before
 * the returned cache-clearing Completable is subscribed.
 */
package com.welvitix.common.usecase.serverconfig

import com.welvitix.common.repository.HttpCacheRepository
import io.reactivex.Completable
import java.net.CookieManager
import javax.inject.Inject

class CurrentServerUseCase @Inject constructor(
    private val httpCacheRepository: HttpCacheRepository,
    private val cookieManager: CookieManager
) {
    fun clearAll(): Completable {
        cookieManager.cookieStore.removeAll()
        return httpCacheRepository.clearCache()
    }
}
