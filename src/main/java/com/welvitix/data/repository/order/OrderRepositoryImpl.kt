/*
 * Places coupon orders and fetches order costs through the network APIs, then maps the response
 * bodies to the domain types OrderData and OrderCost. Both createOrder overloads put the order
 * fields and any campaign UTM data into one string through the shared OrderDataStringBuilder. They
 * send that string with the build version name, the analytics client id and the optional river
 * slot fields. The two overloads differ only in how they identify the buyer: by email, or by user
 * id and session.
 */
package com.welvitix.data.repository.order

import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.order.OrderData
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.repository.OrderRepository
import com.welvitix.data.model.mapper.order.toOrderCost
import com.welvitix.data.model.mapper.order.toOrderData
import com.welvitix.data.net.api.OrderApi
import com.welvitix.data.net.api.OrderCostApi
import com.welvitix.data.utils.OrderDataStringBuilder
import com.welvitix.data.utils.composeResponseBody

import io.reactivex.Single

internal class OrderRepositoryImpl(
        private val buildVersionName: String,
        private val orderApi: OrderApi,
        private val orderCostApi: OrderCostApi,
        private val orderDataStringBuilder: OrderDataStringBuilder
) : OrderRepository {

    /**
     * A non-null riverFreeSlots sends "1" as the first argument, followed by its eventTimeId and
     * timestamp; a null one sends null for all three.
     */
    override fun createOrder(
            email: String,
            dealId: String,
            priceId: String,
            quantity: Int,
            cityId: String,
            promoCode: String?,
            gaCid: String,
            isHotel: Boolean,
            campaignInfo: CampaignInfo?,
            riverFreeSlots: RiverFreeSlots?

    ): Single<OrderData> = orderDataStringBuilder
            .addOrderData(email, dealId, priceId, quantity, cityId, promoCode)
            .addCampaignParams(campaignInfo)
            .let { orderDataStringBuilder ->
                orderApi.orderCoupon(
                        if (riverFreeSlots != null) "1" else null,
                        riverFreeSlots?.eventTimeId,
                        riverFreeSlots?.timestamp,
                        buildVersionName,
                        orderDataStringBuilder.toString(),
                        gaCid)
            }.composeResponseBody().map { orderResult -> orderResult.orderData.toOrderData() }

    /**
     * Same flow as the email overload, except that addOrderData gets the user id and session in
     * place of an email.
     */
    override fun createOrder(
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
        riverFreeSlots: RiverFreeSlots?
    ): Single<OrderData> = orderDataStringBuilder
        .addOrderData(id, session, dealId, priceId, quantity, cityId, promoCode)
        .addCampaignParams(campaignInfo)
        .let { orderDataStringBuilder ->
            orderApi.orderCoupon(
                if (riverFreeSlots != null) "1" else null,
                riverFreeSlots?.eventTimeId,
                riverFreeSlots?.timestamp,
                buildVersionName,
                orderDataStringBuilder.toString(),
                gaCid)
        }.composeResponseBody().map { orderResult -> orderResult.orderData.toOrderData() }

    /**
     * Passes every argument to the cost endpoint unchanged, with an absent promo code or phone
     * binding code sent as null. The output of composeResponseBody is then mapped to OrderCost.
     */
    override fun getCost(
        userId: String,
        session: String,
        dealId: String,
        priceId: String,
        promoCode: String?,
        quantity: Int,
        phoneNumberBindingCode: String?
    ): Single<OrderCost> = orderCostApi.getOrderCost(userId, session, dealId, priceId, promoCode, quantity, phoneNumberBindingCode)
            .composeResponseBody().map { orderCostResult -> orderCostResult.orderCost.toOrderCost() }

    /**
     * Returns the same builder through apply so it can stay in the call chain; a null campaignInfo
     * leaves the builder untouched.
     */
    private fun OrderDataStringBuilder.addCampaignParams(campaignInfo: CampaignInfo?): OrderDataStringBuilder = apply {
        campaignInfo?.let { campaignInfo ->
            addUtmInfo(campaignInfo)
            // The UTM date is added only when getDate returns a non-null value.
            campaignInfo.getDate()?.let(::addUtmDate)
        }
    }
}
