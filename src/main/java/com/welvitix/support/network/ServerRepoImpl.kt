/*
 * Forwards each call and the isHttpsScheme property straight to ServerStorage, with no caching or
 * transformation. Every read therefore reflects the storage state at that moment.
 */
package com.welvitix.support.network

class ServerRepoImpl(private val serverStorage: ServerStorage) : ServerRepo {
    override var isHttpsScheme: Boolean
        get() = serverStorage.isHttpsScheme
        set(value) {
            serverStorage.isHttpsScheme = value
        }

    override fun getAllConfigs(): List<ServerConfig> {
        return serverStorage.getAllConfigs()
    }

    override fun saveCurrConfig(currConfig: ServerConfig) {
        return serverStorage.saveCurrConfig(currConfig)
    }

    override fun getCurrConfig(): ServerConfig {
        return serverStorage.getCurrConfig()
    }
}
