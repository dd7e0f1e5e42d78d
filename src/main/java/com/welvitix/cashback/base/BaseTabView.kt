/*
 * Marker contract shared by tab screens, adding nothing to BaseView.
 */
package com.welvitix.cashback.base

import com.welvitix.core.base.BaseView

interface BaseTabView : BaseView
