/*
 * Hosts a PushDialog that shows a PushPopup passed in the launching Intent. createIntent stores
 * the popup as a Serializable extra, and createPresenter reads it back and builds the Dagger
 * component with it. The presenter then calls show or showAuth to fill the dialog. The dialog is
 * created in onCreate and dismissing it finishes the activity. If the dialog is gone when the
 * presenter calls in, the activity finishes instead.
 */
package com.welvitix.ui.push

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.welvitix.common.model.push.PushPopup
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PushActivity : BasePresenterActivity<PushActivityPresenter>(), PushView {

    companion object {

        private const val POPUP_KEY = "popup_key"

        fun createIntent(context: Context, popup: PushPopup) = Intent(context, PushActivity::class.java).apply {
            putExtra(POPUP_KEY, popup)
        }
    }

    private var pushDialog: PushDialog? = null
    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    private fun readPopupFromIntent(intent: Intent): PushPopup? {
        // API 33 and later use the typed overload. Older versions read the untyped extra and cast
        // it with as?, so a missing or wrong-typed extra yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(POPUP_KEY, PushPopup::class.java)
        } else {
            @Suppress("DEPRECATION")
            val raw = intent.getSerializableExtra(POPUP_KEY)
            raw as? PushPopup
        }
    }

    override fun createPresenter(): PushActivityPresenter {
        val popup = readPopupFromIntent(intent)
        // The component is still built with a null popup, and in that case the presenter's
        // onCreate does nothing.
        if (popup == null) {
            FirebaseCrashlytics.getInstance().log("PushActivity started without POPUP_KEY")
            finish()
        }

        return DaggerPushActivityComponent
            .builder()
            .view(this)
            .popup(popup)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build()
            .presenter
    }

    override fun show(popup: PushPopup) {
        // finish runs whenever this expression yields null, as it does once pushDialog has been
        // cleared in onDestroy.
        pushDialog?.showPush(popup) {
            presenter.onDialogBtnClicked()
        } ?: finish()
    }

    override fun showAuth() {
        pushDialog?.showAuthMode {
            presenter.auth()
        } ?: finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing the dialog closes the activity as well
        pushDialog = PushDialog(this).apply {
            setOnDismissListener { finish() }
        }
    }

    override fun onDestroy() {
        // runCatching keeps an exception from dismiss from interrupting teardown before the field
        // is cleared and super.onDestroy runs.
        pushDialog?.let { runCatching { it.dismiss() } }
        pushDialog = null
        super.onDestroy()
    }
}
