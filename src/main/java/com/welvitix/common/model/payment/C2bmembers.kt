/*
 * Holds an optional version and a list of Item entries; both classes implement Serializable.
 */
package com.welvitix.common.model.payment

import java.io.Serializable

class C2bmembers(val version: String?, val dictionary: List<Item>) : Serializable {
    class Item(
        val bankName: String?,
        val logoURL: String?,
        val schema: String?,
        val packageName: String?
    ) : Serializable
}
