/*
 * Pairs a suggestion title with its list of SuggestCategory values.
 */
package com.welvitix.common.model.suggest

data class Suggest (
        val title: String,
        val suggestCategories: List<SuggestCategory>
)
