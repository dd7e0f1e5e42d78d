/*
 * Converts between stored city rows and City models. The bold flag is turned into 1 or 0, and the
 * coordinates into a location value and back.
 */
@file:JvmName("CityDBOMapper")

package com.welvitix.data.model.mapper.user

import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.data.model.dbo.user.CityDBO

// A missing bold flag counts as bold
fun CityDBO.toCity() = City(
    id = id,
    name = name,
    isBold = isBold == null || isBold != 0,
    coordinates = Coordinates.valueOf(coordinates)
)

fun List<CityDBO>.toCityList() = map(CityDBO::toCity)

/**
 * Writes bold as 1 or 0, so reading the row back with toCity gives the same flag.
 */
fun City.toCityDBO(userId: String) = CityDBO(
    id,
    name,
    if (isBold) 1 else 0,
    coordinates.getLocation(),
    userId
)

fun List<City>.toCityDBOList(userId: String) = map { it.toCityDBO(userId) }
