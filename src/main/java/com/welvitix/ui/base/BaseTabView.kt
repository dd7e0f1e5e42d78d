/*
 * Tab view contract: prompt for authorization and redraw after changes.
 */
package com.welvitix.ui.base

import android.os.Bundle
import com.welvitix.core.base.BaseView

interface BaseTabView : BaseView {
    fun showNeedAuthorization(requestCode: Int, bundle: Bundle? = null)

    fun updateScreen()
}
