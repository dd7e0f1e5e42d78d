/*
 * Requests feature flags for the given OS and build version from the `api.php` endpoint, returning
 * the `FeatureToggleResult` envelope with its HTTP status.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.response.ResponseBody
import com.welvitix.data.net.result.FeatureToggleResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureToggleApi {
    @GET("/api.php?method=get_features")
    fun getFeatures(@Query("os_version") osVersion: String, @Query("build_version") buildVersion: String): Single<Response<ResponseBody<FeatureToggleResult>>>
}
