package com.welvitix.common.model.offers

import java.io.Serializable

data class Company(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val phone: String? = null,
    val description: String? = null,
    val workTime: String? = null
) : Serializable
