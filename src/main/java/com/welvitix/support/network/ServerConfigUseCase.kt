/*
 * Contract for listing, saving and reading the current server config, plus the https flag that
 * selects the scheme.
 */
package com.welvitix.support.network

interface ServerConfigUseCase {
    fun getAllConfigs(): List<ServerConfig>
    fun saveCurrConfig(currConfig: ServerConfig)
    fun getCurrConfig(): ServerConfig
    fun createConfigFromUrlAndSaveIt(url: String)
    var isHttpsScheme: Boolean
}
