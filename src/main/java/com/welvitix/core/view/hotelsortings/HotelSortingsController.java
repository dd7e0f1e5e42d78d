/*
 * Turns a list of sortings into list rows: each sorting becomes a HotelSortingViewModel_ followed
 * by a separator. Setting the list or the selected sorting stores it and requests a rebuild, after
 * which buildModels marks the row whose sorting equals the selected one. A single click listener,
 * given at construction, is attached to every row.
 */
package com.welvitix.core.view.hotelsortings;

import com.airbnb.epoxy.EpoxyController;
import com.welvitix.common.model.hotels.Sorting;
import com.welvitix.core.view.categories.CategorySeparatorViewModel_;

import java.util.ArrayList;
import java.util.List;

public class HotelSortingsController extends EpoxyController {

    /**
     * Must not be null when the list has entries, because the row model rejects a null listener
     * while models are being built.
     */
    private final HotelSortingClickListener listener;

    private List<Sorting> sortings = new ArrayList<>();
    private Sorting selectedSorting;

    public HotelSortingsController(HotelSortingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void buildModels() {
        buildSortingsModels(sortings);
    }

    public void setSortings(List<Sorting> sortings) {
        // Turns on Epoxy's filtering of models that share an id.
        setFilterDuplicates(true);
        // The list is stored as given, not copied, so changes the caller makes to it appear at the
        // next build.
        this.sortings = sortings;
        requestModelBuild();
    }

    public void setSelectedSorting(Sorting selectedSorting) {
        this.selectedSorting = selectedSorting;
        requestModelBuild();
    }

    private boolean isSelected(Sorting sorting) {
        // With no selection, or no equal sorting in the list, no row is marked selected.
        return selectedSorting != null && selectedSorting.equals(sorting);
    }

    private void buildSortingsModels(List<Sorting> sortings) {
        // A null or empty list builds no rows and no separators.
        if (isListEmpty(sortings)) {
            return;
        }
        for (int i = 0; i < sortings.size(); i++) {
            Sorting sorting = sortings.get(i);
            // The list index is the row id, so a row keeps its id across builds only while its
            // position stays the same.
            new HotelSortingViewModel_()
                    .id(i)
                    .listener(listener)
                    .sorting(sorting)
                    .selected(isSelected(sorting))
                    .addTo(this);
            // Uses a keyed id so it does not collide with the sorting model's index id.
            // The last item is also followed by a separator.
            new CategorySeparatorViewModel_()
                    .id("separator", i)
                    .addTo(this);
        }
    }

    private static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public interface HotelSortingClickListener {

        void sortingClicked(Sorting sorting);

    }

}
