/*
 * Supplies the advertising id asynchronously, wrapped in Optional so that absence is a value.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Optional
import io.reactivex.Single

interface AdvertisingIdRepository {
    fun getAdvertisingId(): Single<Optional<String>>
}
