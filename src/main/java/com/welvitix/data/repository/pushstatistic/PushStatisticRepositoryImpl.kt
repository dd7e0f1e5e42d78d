/*
 * Reports push notification deliveries, push opens and device push token changes to a remote API,
 * turning each response into a Completable that signals only success or error. Delivery and open
 * reports each send one PushStatisticDTO as a one-element array. Token updates pair the token with
 * the device id fixed at construction.
 */
package com.welvitix.data.repository.pushstatistic

import com.welvitix.common.repository.PushStatisticRepository
import com.welvitix.data.model.dto.push.PushTokenDTO
import com.welvitix.data.model.dto.pushstatistic.PushStatisticDTO
import com.welvitix.data.net.api.PushStatisticApi

import io.reactivex.Completable

class PushStatisticRepositoryImpl(
    private val deviceId: String,
    private val pushStatisticApi: PushStatisticApi,
) : PushStatisticRepository {

    override fun pushReceived(
        pushId: String,
        userId: Int?,
        gaCid: String,
    ): Completable =
        pushStatisticApi
            .pushDelivered(arrayOf(PushStatisticDTO(userId, gaCid, pushId)))
            .ignoreElement()

    override fun pushOpened(
        pushId: String,
        userId: Int?,
        gaCid: String,
    ): Completable =
        pushStatisticApi
            .pushOpened(arrayOf(PushStatisticDTO(userId, gaCid, pushId)))
            .ignoreElement()

    override fun updatePushToken(
        clientId: Int?,
        token: String,
    ): Completable =
        pushStatisticApi
            .updatePushToken(PushTokenDTO(clientId, deviceId, token))
            .ignoreElement()
}
