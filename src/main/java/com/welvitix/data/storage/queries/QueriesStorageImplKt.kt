/*
 * Holds the separator and preferences file name used by QueriesStorageImpl.
 */
package com.welvitix.data.storage.queries

internal const val SEPARATOR = "__+__"

internal const val QUERIES_PREFS_NAME = "queries"
