package com.welvitix.core.base

/**
 * Marker for the views the presenters drive; each screen's view interface declares its own calls.
 */
interface BaseView
