/*
 * Holds what the search header needs: optional category, result count and badge flag.
 */
package com.welvitix.ui.search.view

import com.welvitix.common.model.category.SearchCategory

data class SearchHeaderViewModel(val searchCategory: SearchCategory?, val searchResultsCount: Int, val isShowSortBadge: Boolean)
