/*
 * Converts a CardsDTO to a Card, taking has3ds from the DTO's has3ds() method.
 */
@file:JvmName("CardsDTOKt")

package com.welvitix.data.model.mapper.user

import com.welvitix.common.model.bankcard.Card
import com.welvitix.data.model.dto.user.CardsDTO

fun CardsDTO.toCard() = Card(id, title, pan, has3ds = has3ds())
