/*
 * Base for tab fragments driven by a BaseTabPresenter. When asked for authorization, it shows a
 * two-button dialog. Confirming forwards the request code and bundle to presenter.onAuthClicked
 * and closes the dialog, while cancelling only closes it.
 */
package com.welvitix.ui.base

import android.os.Bundle
import com.welvitix.R
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.support.ui.design_system.WelvitixDefaultDialog

abstract class BaseTabFragment<V : BaseTabView, out P : BaseTabPresenter<V>> : BasePresenterFragment<P>(),
    BaseTabView {

    override fun showNeedAuthorization(requestCode: Int, bundle: Bundle?) {
        val dialog = WelvitixDefaultDialog(requireContext())
        dialog.show(requireContext().getString(R.string.need_auth),
            requireContext().getString(R.string.need_auth_text),
            requireContext().getString(R.string.sign_in_account),
            requireContext().getString(R.string.cancel),
            {
                presenter.onAuthClicked(requestCode, bundle)
                dialog.dismiss()
            },
            {
                dialog.dismiss()
            }
        )
    }
}
