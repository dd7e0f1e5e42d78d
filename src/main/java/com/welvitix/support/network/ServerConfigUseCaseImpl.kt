/*
 * Delegates to ServerRepo, but getCurrConfig replaces the stored scheme with one derived from the
 * repo's isHttpsScheme flag. So the flag, not the saved scheme, decides between http and https.
 */
package com.welvitix.support.network

const val HTTP = "http"
const val HTTPS = "https"

class ServerConfigUseCaseImpl(private val serverRepo: ServerRepo) : ServerConfigUseCase {
    override var isHttpsScheme: Boolean
        get() = serverRepo.isHttpsScheme
        set(value) {
           serverRepo.isHttpsScheme = value
        }

    override fun getAllConfigs(): List<ServerConfig> = serverRepo.getAllConfigs()

    override fun saveCurrConfig(currConfig: ServerConfig)= serverRepo.saveCurrConfig(currConfig)

    override fun getCurrConfig(): ServerConfig {
        var config = serverRepo.getCurrConfig()
        // copy leaves the stored config unchanged; for example, with the flag false a stored
        // "https" config comes back with scheme "http".
        config = config.copy(scheme = if (serverRepo.isHttpsScheme) HTTPS else HTTP)
        return config
    }

    override fun createConfigFromUrlAndSaveIt(url: String) {
        val config = StorageConfigCreator().createConfigFromUrl(baseUrl = url, isHttpsScheme = serverRepo.isHttpsScheme)
        // Flagged as custom through the var field before it is saved as the current config.
        config.isCustom=true
        serverRepo.saveCurrConfig(config)
    }
}
