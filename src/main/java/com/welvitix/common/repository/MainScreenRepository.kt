/*
 * Main page data for a city: a section list plus two deal-offer queries, with gender optional in
 * all three.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.mainpage.MainSection
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender

import io.reactivex.Single

interface MainScreenRepository {

    fun getMainPageSectionList(
            cityId: String,
            gender: Gender? = null
    ): Single<List<MainSection>>

    /**
     * id and session default to null but cityId and params after them do not, so skipping id needs
     * named arguments, and params is an untyped Map<String, Any>.
     */
    fun getDealOffers(
            id: String? = null,
            session: String? = null,
            cityId: String,
            params: Map<String, Any>,
            gender: Gender? = null
    ): Single<List<DealOffer>>

    /**
     * Only method, type, page, count and cityId are required, and the other seven default to null,
     * so a Kotlin call can stop after cityId.
     */
    fun getDealOffersByMethod(
            method: String,
            type: Int,
            page: Int,
            count: Int,
            cityId: String,
            clientId: String? = null,
            device: String? = null,
            latitude: Float? = null,
            longitude: Float? = null,
            os: String? = null,
            advertisingId: String? = null,
            gender: Gender? = null
    ): Single<List<DealOffer>>
}
