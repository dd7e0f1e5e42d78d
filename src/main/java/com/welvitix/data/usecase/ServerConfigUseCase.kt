/*
 * Operations to list server configs, read or save the current one, and toggle HTTPS.
 */
package com.welvitix.data.usecase

import com.welvitix.data.model.ServerConfig

interface ServerConfigUseCase {
    var isHttpsScheme: Boolean
    fun getAllConfigs(): List<ServerConfig>
    fun getCurrentConfig(): ServerConfig
    fun saveCurrentConfig(currConfig: ServerConfig)
    fun createConfigFromUrlAndSaveIt(url: String)
}
