/*
 * Starts the splash screen by building a per-screen Dagger graph that supplies its presenter. It
 * passes the activity as the view, the launch intent and the app-wide router, and routing then
 * goes through a lazily created activity navigator.
 */
package com.welvitix.ui.splash

import android.content.Context
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class SplashActivity: BasePresenterActivity<SplashPresenter>(), SplashView {

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    override fun createPresenter(): SplashPresenter {

        // A fresh component is built on each call, so each presenter gets its own screen-scoped
        // graph tied to the current intent.
        return DaggerSplashComponent.builder()
            .view(this)
            .intent(intent)
            .router(appComponent.router)
            .useCaseComponent(useCasesComponent as UseCasesComponent)
            .build()
            .presenter
    }

    override val activityContext: Context
        get() = this
}
