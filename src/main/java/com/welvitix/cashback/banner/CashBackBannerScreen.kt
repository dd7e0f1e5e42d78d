/*
 * Two ways to open the banner activity: by banner id, where the banner is fetched first, or
 * straight by url. Each subclass builds an explicit intent with its own extra plus "show_button",
 * and passes the optional request code to ActivityScreen.
 */
package com.welvitix.cashback.banner

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

/**
 * Экран из которых отображается баннер с рекламной акцией
 */
sealed class CashBackBannerScreen(requestCode: Int?, val showBackButton: Boolean) : ActivityScreen(requestCode) {

    class ById(private val bannerId: String, showBackButton: Boolean = false, requestCode: Int? = null) : CashBackBannerScreen(requestCode, showBackButton) {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, CashbackBannerActivity::class.java)
            // With "banner_id" present, the presenter fetches the banner and takes the url and
            // button flag from it.
            intent.putExtra("banner_id", bannerId)
            intent.putExtra("show_button", showBackButton)
            return intent
        }
    }

    class ByUrl(private val url: String, showBackButton: Boolean = false, requestCode: Int? = null) : CashBackBannerScreen(requestCode, showBackButton) {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, CashbackBannerActivity::class.java)
            // No "banner_id" extra is set, so the presenter opens this url directly.
            intent.putExtra("url", url)
            intent.putExtra("show_button", showBackButton)
            return intent
        }
    }
}
