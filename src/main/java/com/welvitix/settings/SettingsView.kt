/*
 * The contract that the settings presenter drives: loading and error states, confirmation dialogs,
 * pickers, and one showData call that draws the whole screen.
 */
package com.welvitix.settings

import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.core.base.BaseView

import java.util.Date

interface SettingsView : BaseView {
    fun setResultOk()
    
    fun showConfirmChangePhoneDialog(userEmail: String)
    
    fun showLogoutConfirmDialog()
    
    fun showLoading()
    fun hideLoading()

    fun showError()
    fun hideError()
    /**
     * The error screen's retry: the presenter passes a Runnable that repeats the failed update.
     */
    fun showError(throwable: Throwable, runnable: Runnable?)

    /**
     * Redraws everything at once; user and cities default to null and an empty string, which is
     * the form the presenter uses when no user is loaded.
     */
    fun showData(
            versionName: String, versionCode: Int,
            currentServer: String, isEnablePrivateSettings: Boolean,
            isDevelop: Boolean, noCache: Boolean,
            vwoDebugMode: Boolean, trustUntrustedCertificates: Boolean,
            analyticsDebugMode: Boolean, user: User? = null,
            cities: String = ""
    )
    
    fun showBirthdayPicker(birthday: Date?)
    fun showGenderPicker(gender: Gender)
}
