/*
 * What CouponViewerPresenter drives: rendered pages, the loading spinner and rendering errors.
 */
package com.welvitix.ui.coupondetails.viewer

import android.graphics.Bitmap
import com.welvitix.core.base.BaseView

interface CouponViewerView : BaseView {
    fun showPages(pages: List<Bitmap>)
    fun showLoading(show: Boolean)
    fun showSimpleError(throwable: Throwable)
}
