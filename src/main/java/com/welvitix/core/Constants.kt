/*
 * Keeps the integer defaults for smooth-scroll position and page in one place.
 */
package com.welvitix.core

const val DEFAULT_POSITION_FROM_SMOOTH_SCROLL = 15
const val DEFAULT_PAGE_FROM_SMOOTH_SCROLL = 3
