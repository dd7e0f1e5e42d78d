/*
 * Stores each query list in shared preferences as one string joined by SEPARATOR, and splits it
 * back on load.
 */
package com.welvitix.data.storage.queries

import android.content.Context

class QueriesStorageImpl(context: Context) : QueriesStorage {
  private val prefs = context.getSharedPreferences(QUERIES_PREFS_NAME, Context.MODE_PRIVATE)

  override fun saveQueries(key: String, queries: List<String>) {
    val builder = StringBuilder()
    queries.forEachIndexed { index, query ->
      builder.append(query)
      // No separator follows the last item, so ["a","b"] becomes "a__+__b".
      if (index != queries.lastIndex) {
        builder.append(SEPARATOR)
      }
    }
    prefs.edit().putString(key, builder.toString()).commit()
  }

  override fun loadQueries(key: String): List<String> {
    val queriesString = prefs.getString(key, "") ?: ""
    // Empty segments are dropped, so a saved empty list reads back as an empty list.
    val result = queriesString.split(SEPARATOR).filter { it.isNotEmpty() }
    return result.toList()
  }

  override fun saveQueriesByType(type: String, queries: List<String>) {
    // Types and keys share one key space.
    saveQueries(type, queries)
  }

  override fun loadQueriesByType(type: String): List<String> {
    return loadQueries(type)
  }
}
