/*
 * Forwards a dialog fragment's callbacks to its presenter, after super on the way up and before
 * super on the way down, including the view, options menu and hidden callbacks that
 * BasePresenterActivity does not forward. Unlike the activity, the presenter's onCreate runs
 * directly inside onCreate, right after createPresenter.
 */
package com.welvitix.core.base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

/**
 * Dialog fragment that creates its presenter in onCreate (createPresenter) and passes its
 * lifecycle on to it.
 */
abstract class BasePresenterDialogFragment<out P : BasePresenter<*>> : BaseDialogFragment() {

    protected lateinit var presenter: @UnsafeVariance P

    protected abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        // Called immediately, so anything a subclass sets up after super.onCreate is not there yet
        // when the presenter's onCreate runs.
        presenter.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Can run more than once per presenter, since a fragment's view can be rebuilt;
        // onDestroyView below is its pair.
        presenter.onViewCreated(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only a notice: the presenter gets neither the menu nor the inflater.
        presenter.onCreateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onHiddenChanged(hidden)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requireNoNulls throws IllegalArgumentException if any permission is null, and otherwise
        // gives the presenter the Array<String> it takes.
        presenter.onRequestPermissionsResult(requestCode, permissions.requireNoNulls(), grantResults)
    }
}
