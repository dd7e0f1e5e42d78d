/*
 * Fixed set of five screens; being Serializable, a value can be written with Java serialization.
 */
package com.welvitix.common.model.root

import java.io.Serializable

enum class Screen : Serializable {
    MAIN,
    DEALS,
    TOURS_AND_HOTELS,
    CASHBACK,
    NEW_PROFILE
}
