/*
 * Restyles TabLayout labels as selection changes: the selected tab's text becomes bold black, and
 * an unselected one becomes normal weight in materialBlackWithOpacity60. Reselecting a tab changes
 * nothing.
 */
package com.welvitix.support.ui

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.welvitix.support.R
import com.google.android.material.tabs.TabLayout

class BolderTabListener(private val tabLayout: TabLayout) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Assumes the TabLayout's first child is the strip holding one LinearLayout per tab,
        // indexed by tab.position.
        val vg = tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab.position) as LinearLayout

        // The label is taken as the tab view's second child; a different tab layout makes these
        // casts throw.
        val tabTextView = vgTab.getChildAt(1) as TextView
        tabTextView.setTypeface(null, Typeface.BOLD)
        tabTextView.setTextColor(
            ContextCompat.getColor(tabTextView.getContext(), android.R.color.black)
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val vg = tabLayout.getChildAt(0) as ViewGroup
        val vgTab = vg.getChildAt(tab.position) as LinearLayout

        val tabTextView = vgTab.getChildAt(1) as TextView
        tabTextView.setTypeface(null, Typeface.NORMAL)
        tabTextView.setTextColor(
            ContextCompat.getColor(tabTextView.getContext(), R.color.materialBlackWithOpacity60)
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
