/*
 * Caches a list of C2bmembers items as one JSON string in shared preferences and restores it with
 * Gson.
 */
package com.welvitix.data.storage.payment

import android.content.Context

import com.welvitix.common.model.payment.C2bmembers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PaymentCacheImpl(context: Context) : PaymentCache {
  private val preferences = context.getSharedPreferences(PAYMENT_CACHE_PREF_NAME, Context.MODE_PRIVATE)

  override fun putC2bmembers(list: List<C2bmembers.Item>) {
    val rawString = Gson().toJson(list)
    // The preference file name doubles as the key, and apply writes asynchronously.
    preferences.edit()
        .putString(PAYMENT_CACHE_PREF_NAME, rawString)
        .apply()
  }

  override fun getC2bmembers(): List<C2bmembers.Item> {
    val rawString = preferences.getString(PAYMENT_CACHE_PREF_NAME, "") ?: ""
    if (rawString.isEmpty()) {
      // When nothing has been saved yet, this returns an empty list without attempting a parse.
      return emptyList()
    }
    // The TypeToken keeps the element type that erasure drops.
    val type = object : TypeToken<ArrayList<C2bmembers.Item>>() {}.type
    return Gson().fromJson<List<C2bmembers.Item>>(rawString, type)
  }

  companion object {
    private const val PAYMENT_CACHE_PREF_NAME = "payment_cache"
  }
}
