/*
 * Reaches the app's DI components through the Application, which must implement IBaseApp, and
 * routes errors either to a DialogsHelper toast or to a retry dialog.
 */
package com.welvitix.core.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.welvitix.core.di.IAppComponent
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.core.tools.DialogsHelper
import com.welvitix.core.tools.isNetworkError

/**
 * Base fragment with lazily created app and use-case components and the error helpers of
 * BaseActivity.
 */
abstract class BaseFragment : Fragment() {

    /** Makes the screen's toolbar the activity's action bar, with the up arrow. */
    protected fun initActionBar(toolbar: Toolbar) {
        (requireActivity() as AppCompatActivity).run {
            // The cast fails unless the host activity is an AppCompatActivity.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Needs an attached fragment, since requireContext throws otherwise; the first read caches the
     * component in this fragment.
     */
    val appComponent: IAppComponent by lazy { (requireContext().applicationContext as IBaseApp).appComponent }

    /**
     * createUseCasesComponent runs once per fragment instance, on first read; whether that gives a
     * new component each time is up to IBaseApp.
     */
    val useCasesComponent: IUseCaseComponent by lazy { (requireContext().applicationContext as IBaseApp).createUseCasesComponent() }

    fun showSimpleError(throwable: Throwable) {
        DialogsHelper.showErrorToast(requireContext(), throwable)
    }

    fun showSimpleError(message: String) {
        DialogsHelper.showErrorToast(requireContext(), message)
    }

    /**
     * Open so a subclass can replace the retry dialog; showError calls it for every network error.
     */
    open fun showNetworkError(repeatCallback: Runnable) {
        DialogsHelper.showNetworkErrorDialog(requireContext(), repeatCallback)
    }

    /**
     * A network error gets the retry dialog; anything else shows a toast.
     */
    open fun showError(throwable: Throwable, repeatCallback: Runnable) {
        if (throwable.isNetworkError()) showNetworkError(repeatCallback) else showSimpleError(throwable)
    }
}
