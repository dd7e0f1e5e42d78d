/*
 * Subclasses ExpandableInfoView without adding behavior, passing only the context through.
 */
package com.welvitix.ui.details.view

import android.content.Context

class RestrictionExpandableView(context: Context) : ExpandableInfoView(context)
