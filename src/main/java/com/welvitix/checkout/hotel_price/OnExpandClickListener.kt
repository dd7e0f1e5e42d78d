/*
 * A callback that receives the string id of an item to expand.
 */
package com.welvitix.checkout.hotel_price

interface OnExpandClickListener {
    fun expand(id: String)
}
