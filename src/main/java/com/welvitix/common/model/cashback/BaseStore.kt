/*
 * Shared serializable set of store fields, implemented by InternetStore.
 */
package com.welvitix.common.model.cashback

import java.io.Serializable

interface BaseStore : Serializable {
    val id: String
    val name: String
    val logo: String
    val nutshell: String
}
