/*
 * Reports received and opened pushes by push id, a nullable user id and gaCid, and updates the
 * push token for a nullable client id, all as Completable.
 */
package com.welvitix.common.repository

import io.reactivex.Completable

interface PushStatisticRepository {

    fun pushReceived(
            pushId: String,
            userId: Int?,
            gaCid: String
    ): Completable

    fun pushOpened(
            pushId: String,
            userId: Int?,
            gaCid: String
    ): Completable

    fun updatePushToken(
            clientId: Int?,
            token: String
    ): Completable
}
