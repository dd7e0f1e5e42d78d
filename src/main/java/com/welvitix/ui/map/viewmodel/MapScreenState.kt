package com.welvitix.ui.map.viewmodel

/**
 * States of the map screen, covering loading and display for deals, search and filter.
 */
enum class MapScreenState() {
    LOADING_DEALS,//load markers
    DISPLAY_DEALS,//markers loaded
    INITIAL_LOADING_SEARCH, //search icon clicked before markers shown
    LOADING_SEARCH,//search with search term
    DISPLAY_SEARCH,
    DISPLAY_BANNER_DEALS,
    LOADING_BY_FILTER,
    DISPLAY_FILTER
}
