/*
 * Calls the server switch presenter makes on its fragment: the config list, the URL validation
 * error, loading state, errors and closing.
 */
package com.welvitix.settings.currentserver

import com.welvitix.core.base.BaseView
import com.welvitix.data.model.ServerConfig

interface CurrentServerView : BaseView {
    fun showConfigs(configs: List<ServerConfig>, currentConfig: ServerConfig, isHttps: Boolean)
    fun showEmptyUrlError()
    fun showLoading()
    fun hideLoading()
    fun showSimpleError(throwable: Throwable)
    fun close()
}
