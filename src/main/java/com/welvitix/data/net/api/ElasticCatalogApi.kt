package com.welvitix.data.net.api

import com.welvitix.data.model.dto.dealoffer.elasticcatalog.DealOffersListDTO
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogRequest
import com.welvitix.data.model.dto.dealoffer.elasticcatalog.ElasticCatalogRequestForMain
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.response.ResponseBodyV4WithPagination
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Posts catalog queries to one gateway path that is absolute from the host root, using a separate
 * body type per method. Both return a paginated `DealOffersListDTO` nested inside
 * `ResponseBodyV4`.
 */
interface ElasticCatalogApi {

	@POST("/gateway/dealOfferService/api/v1/deal-offer")
	fun getElasticCatalog(@Body body: ElasticCatalogRequest): Single<Response<ResponseBodyV4<ResponseBodyV4WithPagination<DealOffersListDTO>>>>

    /**
     * Same endpoint as `getElasticCatalog`, but the body is an `ElasticCatalogRequestForMain`, so
     * the request JSON follows that type's fields.
     */
    @POST("/gateway/dealOfferService/api/v1/deal-offer")
    fun getElasticCatalogForMain(@Body body: ElasticCatalogRequestForMain): Single<Response<ResponseBodyV4<ResponseBodyV4WithPagination<DealOffersListDTO>>>>
}
