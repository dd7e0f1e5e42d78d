/*
 * Posts an `ElasticCatalogRequest` body to the host-root path `/deal-offer` and receives a paged
 * `DealOffersListDTO` nested inside a `ResponseBodyV4` envelope.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.dealoffer.elasticcatalog.DealOffersListDTO
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogRequest
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.response.ResponseBodyV4WithPagination
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DealOffersBiglnApi {

	@POST("/deal-offer")
	fun getDealOfferBigln(@Body body: ElasticCatalogRequest): Single<Response<ResponseBodyV4<ResponseBodyV4WithPagination<DealOffersListDTO>>>>


}
