/*
 * Names the two kinds of content that a Destinations section can hold.
 */
package com.welvitix.common.model.mainpage

enum class MainSectionContentDestination { TOURS, HOTELS }
