/*
 * A RelativeLayout whose content comes from the google_pay_button layout, inflated into itself
 * during construction. Every constructor passes its arguments to the matching RelativeLayout
 * constructor and then calls initView, so the content appears whether the view is built in code or
 * from XML.
 */
package com.welvitix.support.ui.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.welvitix.support.R

class GooglePayButton : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // With attachToRoot set to true, the inflated views become direct children of this layout
        // rather than being returned detached.
        LayoutInflater.from(context).inflate(R.layout.google_pay_button, this, true)
    }
}
