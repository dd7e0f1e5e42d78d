/*
 * Data-layer contract with the same four members as ServerStorage.
 */
package com.welvitix.support.network

interface ServerRepo {
    fun getAllConfigs(): List<ServerConfig>
    fun saveCurrConfig(currConfig: ServerConfig)
    fun getCurrConfig(): ServerConfig
    var isHttpsScheme: Boolean
}
