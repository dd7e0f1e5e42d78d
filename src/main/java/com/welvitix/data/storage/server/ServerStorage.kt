/*
 * Declares the storage of server configurations: the saved current one, the full choice list and
 * the scheme flag.
 */
package com.welvitix.data.storage.server

import com.welvitix.data.model.ServerConfig

interface ServerStorage {
    val isHttpsScheme: Boolean
    fun saveCurrentConfig(currConfig: ServerConfig)
    fun setHttpsScheme(value: Boolean)
    fun getAllConfigs(): List<ServerConfig>
    fun getCurrentConfig(): ServerConfig
}
