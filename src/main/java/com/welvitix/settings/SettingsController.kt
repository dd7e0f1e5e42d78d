/*
 * Builds the settings screen as an Epoxy list from a snapshot of user and app state.
 * fillController stores every value in private fields and calls requestModelBuild, and Epoxy then
 * runs buildModels, which reads those fields and adds rows in display order. The rows depend on
 * state: profile rows need a user, login and logout depend on whether a user is present, and
 * developer rows need isEnablePrivateSettings. Row taps go to itemViewCallback as a SettingsItem,
 * and each switch reports its new value through its own listener.
 */
package com.welvitix.settings

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.core.view.categories.HeaderViewModel_
import com.welvitix.settings.view.AuthViewModel_
import com.welvitix.settings.view.DefaultItemViewModel_
import com.welvitix.settings.view.DefaultSwitchItemViewModel_
import com.welvitix.settings.view.LogoutViewModel_
import com.welvitix.settings.view.SubHeaderViewModel_
import com.welvitix.settings.view.VersionViewModel_
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The constructor lambdas belong to the owner; this controller only hands them to the row models
 * and never calls them itself.
 */
class SettingsController(
    private val context: Context,
    private val itemViewCallback: (SettingsItem) -> Unit,
    private val noCacheListener: (Boolean) -> Unit,
    private val vwoDebugModeListener: (Boolean) -> Unit,
    private val trustUntrustedCertificatesListener: (Boolean) -> Unit,
    private val analyticsDebugModeListener: (Boolean) -> Unit
) : EpoxyController() {

    /**
     * These fields are only written by fillController, so buildModels always renders the latest
     * snapshot passed there; before the first call, every flag is false and the strings are empty.
     */
    private var user: User? = null
    private var cities: String = EMPTY_STRING
    private var userPhone: String = EMPTY_STRING
    private var version: String = EMPTY_STRING
    private var currentServer: String = EMPTY_STRING
    private var isEnablePrivateSettings = false
    private var isDevelop = false
    private var noCache = false
    private var vwoDebugMode = false
    private var trustUntrustedCertificates = false
    private var analyticsDebugMode = false

    /**
     * Epoxy calls this after requestModelBuild, and the order of addTo calls is the order of rows
     * on screen, so moving a block moves it in the list.
     */
    override fun buildModels() {

        HeaderViewModel_()
            .id(R.string.settings_title)
            .header(context.getString(R.string.settings_title))
            .horizontalPadding(R.dimen.header_settings_horizontal_padding)
            .addTo(this)

        // The local copy lets the compiler smart-cast the mutable property to non-null inside the
        // block below.
        val user = this.user
        if (user != null) {

            // When cities is empty the row shows a placeholder text, so the sub-line is never
            // blank.
            DefaultItemViewModel_()
                .id(context.getString(R.string.settings_cities))
                .mainText(context.getString(R.string.settings_cities))
                .subText(
                    if (cities.isEmpty()) context.getString(R.string.settings_cities_empty)
                    else cities
                )
                .itemType(SettingsItem.CITIES)
                .showArrow(true)
                .callback(itemViewCallback)
                .addTo(this)

            SubHeaderViewModel_()
                .id(PRIVATE_DATA_VIEW_ID)
                .header(context.getString(R.string.private_data))
                .addTo(this)

            // The row id is the localized label text, so ids stay unique only while these labels
            // differ from each other.
            DefaultItemViewModel_()
                .id(context.getString(R.string.settings_phone))
                .mainText(context.getString(R.string.settings_phone))
                .showArrow(true)
                .subText(parsePhone(userPhone))
                .itemType(SettingsItem.PHONE)
                .callback(itemViewCallback)
                .addTo(this)

            DefaultItemViewModel_()
                .id(BIRTHDAY_VIEW_ID)
                .mainText(context.getString(R.string.birthday))
                .showArrow(true)
                .subText(
                    user.birthDate?.let {
                        // Produces day.month.year, for example 05.03.1990; a null birthDate falls
                        // through to the unknown text.
                        BIRTHDAY_FORMATTER.format(it)
                    } ?: context.getString(R.string.birthday_unknown)
                )
                .itemType(SettingsItem.BIRTHDAY)
                .callback(itemViewCallback)
                .addTo(this)

            DefaultItemViewModel_()
                .id(GENDER_VIEW_ID)
                .mainText(context.getString(R.string.gender))
                .showArrow(true)
                .subText(context.getString(
                    when (user.gender) {
                        Gender.MALE -> R.string.gender_male
                        Gender.FEMALE -> R.string.gender_female
                        Gender.UNKNOWN -> R.string.gender_unknown
                    }
                ))
                .itemType(SettingsItem.GENDER)
                .callback(itemViewCallback)
                .addTo(this)

        }

        SubHeaderViewModel_()
            .id(HELP_HEADER_VIEW_ID)
            .header(context.getString(R.string.help))
            .addTo(this)

        DefaultItemViewModel_()
            .id(context.getString(R.string.feed_back))
            .mainText(context.getString(R.string.feed_back))
            .subText(context.getString(R.string.feed_back_subtext))
            .itemType(SettingsItem.FEEDBACK)
            .showArrow(true)
            .callback(itemViewCallback)
            .addTo(this)

        DefaultItemViewModel_()
            .id(context.getString(R.string.offer_header))
            .mainText(context.getString(R.string.offer_header))
            .subText(EMPTY_STRING)
            .itemType(SettingsItem.OFFER)
            .showArrow(true)
            .callback(itemViewCallback)
            .addTo(this)

        // Login shows only without a user, and Logout below only with one, so the two rows never
        // appear in the same build and can share the same id.
        if (this.user == null) {
            AuthViewModel_()
                .id(R.string.login)
                .callback(itemViewCallback)
                .addTo(this)
        }

        // Developer section: the server, A/B testing, feature toggle and four switch rows appear
        // only when private settings are enabled.
        if (isEnablePrivateSettings) {
            SubHeaderViewModel_()
                .id(MORE_HEADER_VIEW_ID)
                .header(context.getString(R.string.more))
                .addTo(this)

            DefaultItemViewModel_()
                .id(R.string.settings_server)
                .mainText(context.getString(R.string.settings_server))
                .subText(currentServer)
                .showArrow(true)
                .itemType(SettingsItem.SERVER)
                .callback(itemViewCallback)
                .addTo(this)

            DefaultItemViewModel_()
                .id(R.string.settings_ab)
                .mainText(context.getString(R.string.settings_ab))
                .subText(EMPTY_STRING)
                .showArrow(true)
                .itemType(SettingsItem.AB_TESTING)
                .callback(itemViewCallback)
                .addTo(this)

            DefaultItemViewModel_()
                .id(R.string.feature_toggle)
                .mainText(context.getString(R.string.feature_toggle))
                .subText(EMPTY_STRING)
                .showArrow(true)
                .itemType(SettingsItem.FEATURE_TOGGLE)
                .callback(itemViewCallback)
                .addTo(this)

            // onUnbind clears the listener so that a recycled switch view does not keep reporting
            // changes to this row's callback.
            DefaultSwitchItemViewModel_()
                .id(R.string.no_cache)
                .text(context.getString(R.string.no_cache))
                .value(noCache)
                .switchListener(noCacheListener)
                .onUnbind { _, view -> view.setSwitchListener(null) }
                .addTo(this)

            DefaultSwitchItemViewModel_()
                .id(R.string.settings_vwo_debug_mode)
                .text(context.getString(R.string.settings_vwo_debug_mode))
                .description(context.getString(R.string.settings_vwo_debug_mode_description))
                .value(vwoDebugMode)
                .switchListener(vwoDebugModeListener)
                .onUnbind { _, view -> view.setSwitchListener(null) }
                .addTo(this)

            DefaultSwitchItemViewModel_()
                .id(R.string.settings_trust_untrusted_certificates)
                .text(context.getString(R.string.settings_trust_untrusted_certificates))
                .value(trustUntrustedCertificates)
                .switchListener(trustUntrustedCertificatesListener)
                .onUnbind { _, view -> view.setSwitchListener(null) }
                .addTo(this)

            // Outside develop builds the row is disabled and uses a different description text.
            DefaultSwitchItemViewModel_()
                .id(R.string.settings_analytics_debug_mode)
                .text(context.getString(R.string.settings_analytics_debug_mode))
                .description(context.getString(
                    if (isDevelop) R.string.settings_analytics_debug_mode_description
                    else R.string.settings_analytics_debug_mode_description_for_release
                ))
                .enabled(isDevelop)
                // outside develop builds the switch is locked on
                .value(if (isDevelop) analyticsDebugMode else true)
                .switchListener(analyticsDebugModeListener)
                .onUnbind { _, view -> view.setSwitchListener(null) }
                .addTo(this)
        }

        if (this.user != null) {
            LogoutViewModel_()
                .id(R.string.login)
                .callback(itemViewCallback)
                .addTo(this)
        }

        // The version row is added last and unconditionally, so it is always the final item.
        VersionViewModel_()
            .id(VERSION_VIEW_ID)
            .version(version)
            .addTo(this)
    }

    /**
     * Replaces the whole state at once; a null user hides the profile rows, shows Login, and
     * leaves the phone empty.
     */
    fun fillController(
        user: User? = null,
        cities: String = EMPTY_STRING,
        version: String,
        currentServer: String,
        isEnablePrivateSettings: Boolean,
        isDevelop: Boolean,
        noCache: Boolean,
        vwoDebugMode: Boolean,
        trustUntrustedCertificates: Boolean,
        analyticsDebugMode: Boolean
    ) {
        this.user = user
        // The phone is copied out of the user here so that parsePhone needs no user reference.
        this.userPhone = user?.phone ?: EMPTY_STRING
        this.cities = cities
        this.version = version
        this.currentServer = currentServer
        this.isEnablePrivateSettings = isEnablePrivateSettings
        this.isDevelop = isDevelop
        this.noCache = noCache
        this.vwoDebugMode = vwoDebugMode
        this.trustUntrustedCertificates = trustUntrustedCertificates
        this.analyticsDebugMode = analyticsDebugMode
        // Without this call the new values would sit in the fields and the list would not change.
        requestModelBuild()
    }

    /**
     * Null or empty input gives the placeholder text. Otherwise the prefix is added and the mask
     * is applied with the caret at the end, for example 9001234567 becomes +79001234567 and then
     * +7 900 123-45-67.
     */
    private fun parsePhone(phone: String?): String =
        if (phone?.isEmpty() == false) {
            val fullPhone = "$PHONE_PREFIX$phone"
            MASK.apply(CaretString(fullPhone, fullPhone.length), true).formattedText.string
        } else {
            context.getString(R.string.settings_phone_empty)
        }

    /**
     * Fixed view ids keep the header and profile rows stable across rebuilds, and the mask adds
     * the same prefix that parsePhone prepends.
     */
    companion object {
        private const val EMPTY_STRING = ""
        private const val BIRTHDAY_VIEW_ID = "birthday_view"
        private const val GENDER_VIEW_ID = "gender_view"
        private const val PRIVATE_DATA_VIEW_ID = "private_data_header"
        private const val HELP_HEADER_VIEW_ID = "help_header"
        private const val MORE_HEADER_VIEW_ID = "more_header"
        private const val VERSION_VIEW_ID = "version_view"
        private const val PHONE_PREFIX = "+7"
        private val MASK = Mask("$PHONE_PREFIX [000] [000]-[00]-[00]")
        private val BIRTHDAY_FORMATTER = SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag(""))
    }

}
