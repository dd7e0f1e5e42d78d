/*
 * Bundles suggestions, their SuggestUseCases.SuggestType, history strings and categories into one
 * immutable value.
 */
package com.welvitix.common.model.suggest

import com.welvitix.common.usecase.suggest.SuggestUseCases

data class DealSuggestsModel(
        val suggests: List<Suggest>,
        val suggestsType: SuggestUseCases.SuggestType,
        val history: List<String>,
        val categories: List<SuggestCategory>
)
