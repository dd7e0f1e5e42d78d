/*
 * Serializable popup content: allow flag, title and body, plus four optional fields defaulting to
 * null.
 */
package com.welvitix.common.model.push

import java.io.Serializable

data class PushPopup(
    val shouldAllow: Boolean,
    val title: String,
    val body: String,
    val buttonTitle: String? = null,
    val imageLink: String? = null,
    val promocodeName: String? = null,
    val userId: Int? = null,
) : Serializable
