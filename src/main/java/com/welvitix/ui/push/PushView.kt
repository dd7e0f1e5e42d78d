/*
 * Push screen view contract: show a popup, the auth prompt, or finish.
 */
package com.welvitix.ui.push

import com.welvitix.common.model.push.PushPopup
import com.welvitix.core.base.BaseView

interface PushView : BaseView {

    fun show(popup: PushPopup)

    fun showAuth()

    fun finish()
}
