/*
 * Forwards each lifecycle callback to the presenter, after super on the way up (start, resume,
 * saved state, results) and before super on the way down (pause, stop, destroy), so the
 * presenter's calls nest inside the activity's. The presenter only exists from onCreate on.
 */
package com.welvitix.core.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Activity that creates its presenter in onCreate (createPresenter) and passes its lifecycle,
 * results and the back press on to it.
 */
abstract class BasePresenterActivity<out P : BasePresenter<*>> : BaseActivity() {

    protected lateinit var presenter: @UnsafeVariance P

    protected abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createPresenter runs after super.onCreate has returned, but before the subclass's own
        // code that follows its super call.
        presenter = createPresenter()
        // The presenter's onCreate runs once the subclass's onCreate has returned (the ON_CREATE
        // event follows it), so what a subclass sets up after super.onCreate is there for it.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) presenter.onCreate(savedInstanceState)
        })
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

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Back goes to the presenter; where neither the presenter nor the screen handles back (neither
     * overrides onBackPressed), the screen goes back as Android's back does.
     */
    override fun onBackPressed() {
        // Reflection finds where the public no-argument onBackPressed is declared on each side: if
        // the presenter's comes from BasePresenter and the activity's from this class, neither
        // overrides it, so Android's default back runs. If either overrides it, the presenter's
        // onBackPressed is called instead; for example, an activity overriding it and calling
        // super ends up here and goes to the presenter.
        if (presenter.javaClass.getMethod("onBackPressed").declaringClass == BasePresenter::class.java &&
            javaClass.getMethod("onBackPressed").declaringClass == BasePresenterActivity::class.java) super.onBackPressed()
        else presenter.onBackPressed()
    }
}
