package com.welvitix.common.model.hotels

import java.io.Serializable

/**
 * The deal offer a hotel is currently sold under.
 */
data class ActiveDealOffer(
    val id: String,
    val title: String
) : Serializable
