/*
 * Declares saving and loading string query lists under a key or a type.
 */
package com.welvitix.data.storage.queries

interface QueriesStorage {
  fun saveQueries(key: String, queries: List<String>)

  fun loadQueries(key: String): List<String>

  fun saveQueriesByType(type: String, queries: List<String>)

  fun loadQueriesByType(type: String): List<String>
}
