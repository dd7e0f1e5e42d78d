/*
 * Turns a list of city names into Epoxy list rows, giving each city a row model followed by a
 * separator and flagging the row whose name equals the selected city. Changing the cities or the
 * selection schedules a rebuild.
 */
package com.welvitix.core.view.hotelcities;

import com.airbnb.epoxy.EpoxyController;
import com.welvitix.core.view.categories.CategorySeparatorViewModel_;

import java.util.ArrayList;
import java.util.List;

public class HotelCitiesController extends EpoxyController {

    private List<String> cities = new ArrayList<>();
    private final HotelCityClickListener listener;
    private String selectedCity;

    public HotelCitiesController(HotelCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void buildModels() {
        if (isListEmpty(cities)) {
            return;
        }

        // Row ids come from the city string and separator ids from the index, so with duplicate
        // filtering on, a city listed twice keeps only its first row.
        for (int i = 0; i < cities.size(); i++) {
            String city = cities.get(i);
            new HotelCityViewModel_()
                    .id(city)
                    .listener(listener)
                    .city(city)
                    .selected(isSelected(city))
                    .addTo(this);
            new CategorySeparatorViewModel_()
                    .id(i)
                    .addTo(this);
        }
    }

    public void setCities(List<String> cities) {
        setFilterDuplicates(true);
        // Stores the caller's list itself, so later edits to it show up at the next build.
        this.cities = cities;
        requestModelBuild();
    }

    public void setSelectedCity(String city) {
        selectedCity = city;
        requestModelBuild();
    }

    private boolean isSelected(String city) {
        return selectedCity != null && selectedCity.equals(city);
    }

    private static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public interface HotelCityClickListener {
        void cityClicked(String city);
    }
}
