/*
 * Holds the path and query text FavoritesInterceptor looks for in URLs.
 */
@file:JvmName("FavoritesInterceptorKt")

package com.welvitix.support.network

const val GET_USER_FAVOURITE_DEALS_PATH = "/api.php?method=get_user_favourite_deals"
