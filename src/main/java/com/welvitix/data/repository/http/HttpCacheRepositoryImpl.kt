/*
 * Inspects and prunes the OkHttp response cache. getCachedUrls replays every cached URL as a
 * cache-only request, drops the entries the cache can no longer serve and returns the rest. The
 * clear methods evict either everything or only the URLs that contain a given substring. Each
 * clear operation is wrapped in a Completable, so no eviction happens until it is subscribed.
 */
package com.welvitix.data.repository.http

import com.welvitix.common.repository.HttpCacheRepository
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.reactivex.Completable

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

private const val DEALS_METHOD_NAME = "get_deal_offer"

private const val FAVORITES_METHOD_NAME = "get_user_favourite_deals"

class HttpCacheRepositoryImpl(
    val cache: Cache,
) : HttpCacheRepository {
    override fun getCachedUrls(): List<String> {
        val cacheSize = mutableListOf<String>()
        // A client bound to this cache lets the cache-only requests below be answered from its
        // stored entries. Because execute runs synchronously, getCachedUrls blocks the calling
        // thread once for each URL.
        val okhttpClient: OkHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .build()

        with(cache.urls()) {
            while (hasNext()) {
                cacheSize.addCachedUrlIfNotExpired(
                    okhttpClient,
                    this
                )
            }
        }

        return cacheSize
    }

    private fun MutableList<String>.addCachedUrlIfNotExpired(
        okhttpClient: OkHttpClient,
        iterator: MutableIterator<String>
    ) {
        val url = iterator.next()
        val request = Request.Builder()
            .cacheControl(CacheControl.Builder().onlyIfCached().build())
            .url(url)
            .build()

        val response = FirebasePerfOkHttpClient.execute(okhttpClient.newCall(request))

        // A cache-only request answers 504 when the cached entry can't be used
        when (response.use { it.code }) {
            // Removing through the cache's URL iterator evicts that entry, so getCachedUrls also
            // clears unusable entries as a side effect.
            504 -> iterator.remove()
            else -> add(url)
        }
    }

    override fun clearCache(): Completable {
        return Completable.fromAction { cache.evictAll() }
    }

    override fun clearCachedDeals(): Completable {
        return clearUrlsBySubstring(DEALS_METHOD_NAME)
    }

    override fun clearCachedFavoritesDeals(): Completable {
        return clearUrlsBySubstring(FAVORITES_METHOD_NAME)
    }

    override fun clearCachedQrCashbackStores(): Completable {
        return clearUrlsBySubstring("receipt-cashback?expand=logoUrl")
    }

    /**
     * Removes cached URLs that contain [substring].
     */
    private fun clearUrlsBySubstring(substring: String): Completable {
        // Runs only on subscription. Iterator remove evicts each matching entry from the cache;
        // for example, clearCachedDeals removes every URL that contains get_deal_offer.
        return Completable.fromAction {
            with(cache.urls()) {
                while (hasNext()) {
                    if (next().contains(substring)) {
                        remove()
                    }
                }
            }
        }
    }
}
