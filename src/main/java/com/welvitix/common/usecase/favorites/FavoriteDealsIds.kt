/*
 * Pairs the favorite deal ids with whether favorites are enabled.
 */
package com.welvitix.common.usecase.favorites

import java.io.Serializable

data class FavoriteDealsIds(val ids: Set<Int>, val isFavoritesEnabled: Boolean) : Serializable
