/*
 * Converts between stored card rows and Card models in both directions, attaching the owning user
 * id when storing.
 */
@file:JvmName("CardsDBOMapper")

package com.welvitix.data.model.mapper.user

import com.welvitix.common.model.bankcard.Card
import com.welvitix.data.model.dbo.user.CardsDBO

/**
 * The last Card argument is always null, so that field is never restored from a stored row.
 */
fun CardsDBO.toCard() = Card(
    id = id,
    title = title,
    pan = pan,
    has3ds = isHas3ds,
    null
)

fun List<CardsDBO>.toCardList() = map { it.toCard() }

fun Card.toCardsDBO(userId: String) = CardsDBO(
    id,
    title,
    pan,
    has3ds,
    userId
)

fun List<Card>.toCardsDBOList(userId: String) = map { it.toCardsDBO(userId) }
