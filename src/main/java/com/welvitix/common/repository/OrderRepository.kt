/*
 * Order pricing and creation: getCost prices one deal price for a quantity and optional codes, and
 * two createOrder overloads build OrderData, either for an id and session pair or for an email.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.order.OrderData
import com.welvitix.common.model.river.RiverFreeSlots

import io.reactivex.Single

interface OrderRepository {

    fun getCost(
        userId: String,
        session: String,
        dealId: String,
        priceId: String,
        promoCode: String?, quantity: Int,
        phoneNumberBindingCode: String?
    ): Single<OrderCost>

    fun createOrder(
        id: String,
        session: String,
        dealId: String,
        priceId: String,
        quantity: Int,
        cityId: String,
        promoCode: String?,
        gaCid: String,
        isHotel: Boolean,
        campaignInfo: CampaignInfo?,
        riverFreeSlots: RiverFreeSlots? = null
    ): Single<OrderData>

    /**
     * Overloads are told apart by position: four Strings then an Int select the session form, and
     * three Strings then an Int select this email form. campaignInfo is nullable but has no
     * default, while riverFreeSlots defaults to null.
     */
    fun createOrder(
        email: String,
        dealId: String,
        priceId: String,
        quantity: Int,
        cityId: String,
        promoCode: String?,
        gaCid: String,
        isHotel: Boolean,
        campaignInfo: CampaignInfo?,
        riverFreeSlots: RiverFreeSlots? = null
    ): Single<OrderData>

}
