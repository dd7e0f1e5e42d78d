/*
 * Declares read and write access to the HTTPS scheme flag and to the available and current
 * ServerConfig entries.
 */
package com.welvitix.data.repository.server

import com.welvitix.data.model.ServerConfig

interface ServerRepository {
    fun isHttpsScheme(): Boolean
    fun setHttpsScheme(value: Boolean)
    fun getAllConfigs(): List<ServerConfig>
    fun getCurrentConfig(): ServerConfig
    fun saveCurrentConfig(currConfig: ServerConfig)
}
