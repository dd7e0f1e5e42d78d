package com.welvitix.common.model.offers

import java.io.Serializable

data class Photo(val photoUrl: String) : Serializable
