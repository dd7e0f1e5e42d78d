/*
 * Maps popular destinations to view models. Each category is converted without a parent argument,
 * and imageUrl is kept as is.
 */
package com.welvitix.core.viewmodel.mapper

import com.welvitix.common.model.mainpage.PopularDestination
import com.welvitix.core.viewmodel.PopularDestinationViewModel

fun PopularDestination.toPopularDestinationViewModel(): PopularDestinationViewModel = PopularDestinationViewModel(
    category = this.category.toCategoryViewModel(),
    imageUrl = this.imageUrl
)

/**
 * Output order matches the input list.
 */
fun List<PopularDestination>.toPopularDestinationViewModelList(): List<PopularDestinationViewModel> = map { it.toPopularDestinationViewModel() }
