/*
 * Describes a tab change that travels in RootScreen's intent and is replayed against a
 * NavigationRouter. Each subclass writes a type string first and the tab name second. CREATOR
 * reads them in the same order and picks the subclass by type.
 */
package com.welvitix.ui.root

import android.os.Parcel
import android.os.Parcelable

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.root.deals.ServiceDealsScreen
import com.welvitix.ui.root.deals.TravelDealsScreen

/**
 * Where RootActivity goes when it is opened with a "route" extra.
 */
sealed class RootScreenRoute : Parcelable {

    /**
     * readd goes straight to router.selectTab; the subclasses differ only in the root screen they
     * pass.
     */
    abstract fun navigate(router: NavigationRouter, readd: Boolean)

    class ToTab(val tab: Screen) : RootScreenRoute() {
        override fun navigate(router: NavigationRouter, readd: Boolean) {
            router.selectTab(tab, null, readd)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(TO_TAB)
            dest.writeString(tab.name)
        }
    }

    /**
     * Opens the tab with the category as its root screen; only the deals and tours tabs list
     * categories.
     */
    class OpenCategory(val tab: Screen, val category: Category) : RootScreenRoute() {
        override fun navigate(router: NavigationRouter, readd: Boolean) {
            // TOURS_AND_HOTELS gets the travel deals screen; every other tab gets the service
            // deals screen.
            val screen = if (tab == Screen.TOURS_AND_HOTELS) {
                TravelDealsScreen(category)
            } else {
                ServiceDealsScreen(category)
            }
            router.selectTab(tab, screen, readd)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(OPEN_CATEGORY)
            dest.writeString(tab.name)
            // Written with writeSerializable, so it is read back with readSerializable and cast to
            // Category.
            dest.writeSerializable(category)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RootScreenRoute> {
        private const val TO_TAB = "to_tab"
        private const val OPEN_CATEGORY = "open_category"

        override fun createFromParcel(parcel: Parcel): RootScreenRoute {
            val type = parcel.readString()
            // Both subclasses write the tab name right after the type, so it is read before
            // branching. A missing name throws here.
            val tab = Screen.valueOf(parcel.readString()!!)
            // Any type other than OPEN_CATEGORY, including null, becomes ToTab.
            return if (type == OPEN_CATEGORY) {
                OpenCategory(tab, parcel.readSerializable() as Category)
            } else {
                ToTab(tab)
            }
        }

        override fun newArray(size: Int): Array<RootScreenRoute?> = arrayOfNulls(size)
    }
}
