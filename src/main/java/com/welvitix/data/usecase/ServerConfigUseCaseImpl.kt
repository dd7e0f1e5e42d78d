/*
 * Passes every server-configuration call through to ServerRepository, which stores both the
 * configs and the HTTPS flag, so this class keeps no state of its own.
 */
package com.welvitix.data.usecase

import com.welvitix.data.model.ServerConfig
import com.welvitix.data.repository.server.ServerRepository
import com.welvitix.data.storage.server.StorageConfigCreator

class ServerConfigUseCaseImpl(private val serverRepository: ServerRepository) : ServerConfigUseCase {
    override var isHttpsScheme: Boolean
        get() = serverRepository.isHttpsScheme()
        set(value) {
            serverRepository.setHttpsScheme(value)
        }

    override fun getAllConfigs() = serverRepository.getAllConfigs()

    /**
     * The scheme is always overridden from the stored flag, so a saved config's own scheme never
     * reaches callers.
     */
    override fun getCurrentConfig() = serverRepository.getCurrentConfig().copy(
        scheme = if (serverRepository.isHttpsScheme()) "https" else "http"
    )

    override fun saveCurrentConfig(currConfig: ServerConfig) = serverRepository.saveCurrentConfig(currConfig)

    /**
     * Host parsing is left to StorageConfigCreator, which is given the current HTTPS flag.
     */
    override fun createConfigFromUrlAndSaveIt(url: String) {
        serverRepository.saveCurrentConfig(
            StorageConfigCreator.createConfigFromHost(url, serverRepository.isHttpsScheme(), true)
        )
    }
}
