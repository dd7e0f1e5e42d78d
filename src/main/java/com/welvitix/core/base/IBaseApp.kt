package com.welvitix.core.base

import android.app.Activity
import com.welvitix.core.di.IAppComponent
import com.welvitix.core.di.IGooglePayComponent
import com.welvitix.core.di.ISbpComponent
import com.welvitix.core.di.IUseCaseComponent
import org.matomo.sdk.Tracker

/**
 * What the Application gives the screens: the app-wide component and the per-screen components.
 */
interface IBaseApp {

    val appComponent: IAppComponent

    fun createUseCasesComponent(): IUseCaseComponent

    fun getGooglePayComponent(activity: Activity): IGooglePayComponent

    fun getSbpComponent(useCasesComponent: IUseCaseComponent): ISbpComponent

    fun getMatomoTracker(): Tracker
}
