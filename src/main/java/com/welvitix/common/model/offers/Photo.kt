/*
 * Wraps one image URL, exposed as photoUrl from the constructor's imageUrl.
 */
package com.welvitix.common.model.offers

import java.io.Serializable

class Photo(imageUrl: String) : Serializable {

    val photoUrl: String = imageUrl
}
