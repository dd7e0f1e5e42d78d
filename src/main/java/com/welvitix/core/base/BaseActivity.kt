/*
 * Connects each subclassed activity to the app's shared components. It reads the app component
 * from the application and builds a use-case component once per activity. It also applies a fixed
 * locale to the base context and attaches its Cicerone navigator only while the activity is
 * resumed. Besides this, it sends the toolbar home button to back handling, passes activity
 * results on to added fragments, and chooses between a retry dialog and a toast for errors.
 */
package com.welvitix.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.Carousel
import com.welvitix.core.di.IAppComponent
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.tools.DialogsHelper
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.LocaleContextWrapper
import com.welvitix.core.tools.isNetworkError
import com.github.terrakok.cicerone.Navigator

abstract class BaseActivity : AppCompatActivity {
    constructor()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract val navigator: Navigator

    /**
     * Built on first access, once per activity instance, and needs the application to implement
     * IBaseApp.
     */
    val useCasesComponent: IUseCaseComponent by lazy { (applicationContext as IBaseApp).createUseCasesComponent() }

    val appComponent: IAppComponent
        get() = (applicationContext as IBaseApp).appComponent

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lays out content inside the system bars instead of drawing behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleContextWrapper.wrap(newBase, LANG)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        // Cicerone applies navigation commands only while a navigator is set, so the navigator is
        // attached here and removed again in onPause.
        appComponent.cicerone.getNavigatorHolder().setNavigator(navigator)
        appComponent.analyticsFacade.onResume(this)
    }

    public override fun onPause() {
        appComponent.cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
        appComponent.analyticsFacade.onPause(this)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments held directly by this activity's fragment manager that are still added
        // receive the result.
        with(supportFragmentManager.fragments) {
            forEach { fragment ->
                if (fragment.isAdded) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    fun showSimpleError(throwable: Throwable) {
        DialogsHelper.showErrorToast(this, throwable)
    }

    fun hideSoftKeyboard() {
        KeyboardUtil.hideKeyboard(this)
    }

    open fun showNetworkError(repeatCallback: Runnable) {
        DialogsHelper.showNetworkErrorDialog(this, repeatCallback)
    }

    open fun showError(throwable: Throwable, repeatCallback: Runnable?) {
        when {
            // The retry dialog needs both a callback and a network error; every other case,
            // including a network error with no callback, shows a toast.
            repeatCallback != null && throwable.isNetworkError() -> showNetworkError(repeatCallback)
            else -> showSimpleError(throwable)
        }
    }

    companion object {
        private const val LANG = "ru"
        /**
         * Runs once when the class is loaded and clears Epoxy's default snap helper for every
         * Carousel.
         */
        init {
            Carousel.setDefaultGlobalSnapHelperFactory(null)
        }
    }
}
