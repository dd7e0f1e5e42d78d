/*
 * Bundles a nullable user, a required city and a nullable favorites count.
 */
package com.welvitix.common.model.profile

import com.welvitix.common.model.location.City
import com.welvitix.common.model.user.User

data class ProfileData(
    val user: User?,
    val city: City,
    val favoritesDealsCount: Int?,
)
