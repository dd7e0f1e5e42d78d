/*
 * Contract the presenter uses to show the splash: one drawable and four string resource ids for
 * the title, the description and the two button labels.
 */
package com.welvitix.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvitix.core.base.BaseView

interface OnboardingView : BaseView {

    fun showPermissionSplash(
        @DrawableRes imageResourceId: Int,
        @StringRes mainTextResourceId: Int,
        @StringRes subTextResourceId: Int,
        @StringRes actionBtnTextResourceId: Int,
        @StringRes cancelActionBtnTextResourceId: Int
    )

}
