/*
 * Keeps the chosen server in a private SharedPreferences file: a scheme flag and the current
 * ServerConfig stored as Gson JSON. getAllConfigs rebuilds its list through StorageConfigCreator
 * on each call, passing the stored flag, so the list's auth URLs follow the last isHttpsScheme
 * write. getCurrConfig returns a default ServerConfig when nothing is saved or the JSON fails to
 * parse.
 */
package com.welvitix.support.network

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

private const val CONFIG_NAME = "server_storage_conf"
private const val CURR_CONF_KEY = "curr_conf_key"
private const val IS_HTTP_KEY = "is_http_key"

class ServerStorageImpl(
    private val storageConfigCreator: StorageConfigCreator,
    context: Context
) : ServerStorage {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        CONFIG_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Reads true when the key was never written; commit writes to disk synchronously before the
     * setter returns.
     */
    override var isHttpsScheme: Boolean
        get() = prefs.getBoolean(IS_HTTP_KEY, true)
        set(value) {
            prefs.edit()
                .putBoolean(IS_HTTP_KEY, value)
                .commit()
        }

    override fun getAllConfigs(): List<ServerConfig> = storageConfigCreator.createConfigList(isHttpsScheme)

    override fun getCurrConfig(): ServerConfig {
        val config = ServerConfig()
        val configStr = prefs.getString(CURR_CONF_KEY, "")!!
        // An empty string here means no config was ever saved, since the default passed to
        // getString is "".
        if (configStr == "") return config

        try {
            return Gson().fromJson(configStr, ServerConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return config
    }

    override fun saveCurrConfig(currConfig: ServerConfig) {
        prefs.edit()
            .putString(CURR_CONF_KEY, Gson().toJson(currConfig))
            .commit()
    }

}
