/*
 * Behaves the same as ExpandableInfoView, and its own @ModelView annotation gives it a separate
 * model type.
 */
package com.welvitix.ui.details.view

import android.content.Context

import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FeaturesExpandableView @JvmOverloads constructor(
    context: Context
) : ExpandableInfoView(context)
