/*
 * Implements ServerRepository as a thin pass-through to ServerStorage: each method makes exactly
 * one storage call and adds no caching, checks or defaults, so how values persist is decided
 * entirely by ServerStorage.
 */
package com.welvitix.data.repository.server

import com.welvitix.data.model.ServerConfig
import com.welvitix.data.storage.server.ServerStorage

class ServerRepositoryImpl(private val serverStorage: ServerStorage) : ServerRepository {

    override fun isHttpsScheme(): Boolean {
        return serverStorage.isHttpsScheme
    }

    override fun setHttpsScheme(value: Boolean) {
        serverStorage.setHttpsScheme(value)
    }

    override fun getAllConfigs(): List<ServerConfig> {
        return serverStorage.getAllConfigs()
    }

    override fun getCurrentConfig(): ServerConfig {
        return serverStorage.getCurrentConfig()
    }

    override fun saveCurrentConfig(currConfig: ServerConfig) {
        serverStorage.saveCurrentConfig(currConfig)
    }
}
