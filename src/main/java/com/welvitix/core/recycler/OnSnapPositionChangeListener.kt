/*
 * Callback for the adapter position of a newly snapped item, as reported by SnapOnScrollListener.
 */
package com.welvitix.core.recycler

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
