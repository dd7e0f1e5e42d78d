/*
 * Stores objects under string keys, read back by type, cleared per key or entirely.
 */
package com.welvitix.common.storage

interface SharedObjectsStorage {

    fun <T> get(key: String): T?

    fun <T> get(key: String, clazz: Class<T>): T?

    fun <T> save(key: String, obj: T)

    fun clear(key: String)

    fun clearAll()
}
