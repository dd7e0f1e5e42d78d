/*
 * Reads the device advertising ID when the Single is subscribed, and it always succeeds with an
 * Optional holding either the ID or null. Downstream code therefore never receives an error from
 * this source.
 */
package com.welvitix.service.advertising

import android.content.Context
import com.welvitix.common.model.Optional
import com.welvitix.common.repository.AdvertisingIdRepository
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single

internal class AdvertisingIdRepositoryImpl(private val context: Context) : AdvertisingIdRepository {

    override fun getAdvertisingId(): Single<Optional<String>> {
        return Single.create { emitter ->
            try {
                // This call blocks and throws when run on the main thread, so the subscriber must
                // supply a background scheduler. Otherwise the catch below turns the failure into
                // an empty Optional.
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val id: String? = info.id
                if (id != null) {
                    emitter.onSuccess(Optional(id))
                } else {
                    emitter.onSuccess(Optional(null))
                }
            } catch (e: Exception) {
                // Any failure, including missing Play services or a limited-tracking lookup error,
                // is reported the same way as an absent ID.
                emitter.onSuccess(Optional(null))
            }
        }
    }
}
