package com.welvitix.ui.search

/**
 * Declares an empty class with no properties or methods.
 */
class SearchDataViewModel
