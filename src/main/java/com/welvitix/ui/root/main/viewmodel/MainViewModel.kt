package com.welvitix.ui.root.main.viewmodel

import com.welvitix.common.model.location.City

/**
 * Bundles a city, a favorites flag and the sections; the defaults give a City with id "0",
 * favorites off and no sections.
 */
data class MainViewModel(
    val city: City = City("0", ""),
    val isFavoritesEnabled: Boolean = false,
    val sections: List<MainSectionViewModel> = emptyList(),
)
