/*
 * A deal's company; every field has a default, so Company() gives one with no details.
 */
package com.welvitix.common.model.offers

import java.io.Serializable

data class Company(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val phone: String = "",
    val description: String = "",
    val workTime: String = ""
) : Serializable
