/*
 * Loads the config list once in onViewCreated and keeps it, so later index-based choices resolve
 * against the same list the view was drawn from. Both apply paths save the scheme, then the
 * config, then run clearSession, which closes the view only after both clearing steps complete.
 */
package com.welvitix.settings.currentserver

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.serverconfig.CurrentServerUseCase
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.data.model.ServerConfig
import com.welvitix.data.usecase.ServerConfigUseCase
import javax.inject.Inject

/**
 * Debug server switch: saves the chosen backend (or a custom host) and the http/https flag, then
 * drops cookies, HTTP cache and the signed-in user, which belong to the previous backend.
 */
class CurrentServerPresenter @Inject constructor(
    view: CurrentServerView,
    logger: Logger,
    private val userUseCase: UserUseCase,
    private val currentServerUseCase: CurrentServerUseCase,
    private val serverConfigUseCase: ServerConfigUseCase
) : BasePresenter<CurrentServerView>(view, logger) {

    /**
     * Empty until onViewCreated, so an apply before that finds nothing and returns.
     */
    private var configs: List<ServerConfig> = emptyList()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        configs = serverConfigUseCase.getAllConfigs()
        view.showConfigs(configs, serverConfigUseCase.getCurrentConfig(), serverConfigUseCase.isHttpsScheme)
    }

    fun onApplyConfig(index: Int, isHttps: Boolean) {
        // An out-of-range index, including -1 for no selection, leaves every setting untouched.
        val config = configs.getOrNull(index) ?: return
        serverConfigUseCase.isHttpsScheme = isHttps
        serverConfigUseCase.saveCurrentConfig(config)
        clearSession()
    }

    fun onApplyCustomUrl(url: String, isHttps: Boolean) {
        if (url.isBlank()) {
            view.showEmptyUrlError()
            return
        }
        serverConfigUseCase.isHttpsScheme = isHttps
        // Surrounding whitespace is trimmed; a blank URL never reaches saving.
        serverConfigUseCase.createConfigFromUrlAndSaveIt(url.trim())
        clearSession()
    }

    private fun clearSession() {
        view.showLoading()
        // The user is removed only after clearAll completes; on an error the chosen config stays
        // saved and the screen stays open with the error shown.
        execute(currentServerUseCase.clearAll().andThen(userUseCase.removeUser()), onError = {
            view.hideLoading()
            view.showSimpleError(it)
        }, onComplete = {
            view.hideLoading()
            view.close()
        })
    }
}
