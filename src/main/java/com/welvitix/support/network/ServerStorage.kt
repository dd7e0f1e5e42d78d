/*
 * Lowest contract in the chain; ServerRepoImpl delegates each member here.
 */
package com.welvitix.support.network

interface ServerStorage {
    fun getAllConfigs(): List<ServerConfig>
    fun saveCurrConfig(currConfig: ServerConfig)
    fun getCurrConfig(): ServerConfig
    var isHttpsScheme: Boolean
}
