/*
 * Converts a parsed PopularDTO into Suggest models, one per suggest, same order.
 */
@file:JvmName("PopularDTOKt")

package com.welvitix.data.model.dto.sugggest

import com.welvitix.common.model.suggest.Suggest
import com.welvitix.data.model.mapper.suggest.toModel

fun PopularDTO.toModel(): List<Suggest> {
    return suggests.map { it.toModel() }
}
