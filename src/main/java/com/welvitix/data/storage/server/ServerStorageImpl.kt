/*
 * Persists the server choice in a private SharedPreferences file. The chosen ServerConfig is kept
 * as Gson JSON. The scheme flag is a stored boolean that is handed to StorageConfigCreator
 * whenever the choice list is built. Both writes use commit, so they finish before the setter
 * returns.
 */
package com.welvitix.data.storage.server

import android.content.Context
import com.welvitix.data.model.ServerConfig
import com.google.gson.Gson

class ServerStorageImpl(context: Context) : ServerStorage {

    private val prefs =
        context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE)

    /**
     * Returns true when the flag has never been written, so lists built before any call to
     * setHttpsScheme use "https".
     */
    override val isHttpsScheme: Boolean
        get() = prefs.getBoolean(IS_HTTP_KEY, true)

    override fun setHttpsScheme(value: Boolean) {
        prefs.edit().putBoolean(IS_HTTP_KEY, value).commit()
    }

    override fun getAllConfigs(): List<ServerConfig> {
        return StorageConfigCreator.createConfigList(isHttpsScheme)
    }

    /**
     * Falls back to a default ServerConfig() in two cases: when nothing has been saved, and when
     * the stored JSON fails to parse, in which case the exception is swallowed.
     */
    override fun getCurrentConfig(): ServerConfig {
        val jsonConf = prefs.getString(CURR_CONF_KEY, "") ?: ""
        var conf = ServerConfig()
        if (jsonConf.isEmpty()) {
            return conf
        }
        try {
            conf = Gson().fromJson(jsonConf, ServerConfig::class.java)
        } catch (ignored: Exception) {
        }
        return conf
    }

    override fun saveCurrentConfig(currConfig: ServerConfig) {
        prefs.edit().putString(CURR_CONF_KEY, Gson().toJson(currConfig)).commit()
    }

    companion object {
        private const val IS_HTTP_KEY = "is_http_key"
        private const val CONFIG_NAME = "server_storage_conf"
        private const val CURR_CONF_KEY = "curr_conf_key"
    }
}
