/*
 * Exposes the app component and the use-case component to dialog fragments, and sends every
 * lifecycle callback it overrides through logLifecycle before the superclass handles it. Each call
 * passes the callback name and, where there is one, its saved-state Bundle or hidden flag.
 * logLifecycle has an empty body, so the overrides leave the default DialogFragment behaviour
 * unchanged.
 */
package com.welvitix.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvitix.core.di.IAppComponent
import com.welvitix.core.di.IUseCaseComponent

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Both lazy components call requireContext, so reading either before the fragment is attached
     * throws IllegalStateException; the use-case component is built once per fragment.
     */
    val appComponent: IAppComponent by lazy { (requireContext().applicationContext as IBaseApp).appComponent }
    val useCasesComponent: IUseCaseComponent by lazy { (requireContext().applicationContext as IBaseApp).createUseCasesComponent() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // savedInstanceState is null on a fresh creation and holds the saved Bundle after
        // recreation.
        logLifecycle("onActivityCreated(savedInstanceState=$savedInstanceState)")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        logLifecycle("onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate(savedInstanceState=$savedInstanceState)")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logLifecycle("onCreateView(savedInstanceState=$savedInstanceState)")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        logLifecycle("onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        logLifecycle("onDetach")
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Called when a fragment transaction hides or shows this fragment.
        logLifecycle("onHiddenChanged(hidden=$hidden)")
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        logLifecycle("onPause")
        super.onPause()
    }

    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
    }

    override fun onStart() {
        logLifecycle("onStart")
        super.onStart()
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The string is built before super runs, so it shows the Bundle as it was before the
        // superclass writes the fragment's state into it.
        logLifecycle("onSaveInstanceState(outState=$outState)")
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated(savedInstanceState=$savedInstanceState)")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        logLifecycle("onViewStateRestored(savedInstanceState=$savedInstanceState)")
        super.onViewStateRestored(savedInstanceState)
    }

    private fun logLifecycle(info: String) {
    }
}
