/*
 * Marker view contract for the offer screen, adding nothing to BaseView.
 */
package com.welvitix.settings.offer

import com.welvitix.core.base.BaseView

interface OfferView : BaseView
