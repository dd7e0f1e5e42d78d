/*
 * Shows a list of cities in a RecyclerView, one row per City, and reports taps back through
 * CityClickListener. The adapter keeps its own list, which setCities replaces as a whole. Each
 * view holder reads its row's city name from that list when bound and looks the city up again when
 * clicked.
 */
package com.welvitix.ui.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvitix.common.model.location.City;
import com.welvitix.databinding.LayoutCityBinding;

import java.util.ArrayList;
import java.util.List;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.CityViewHolder> {

    private final CityClickListener listener;
    /**
     * Owned by the adapter; setCities copies into it, so later changes to the caller's list do not
     * reach the adapter.
     */
    private final List<City> cities;

    CitiesAdapter(CityClickListener listener) {
        this.listener = listener;
        cities = new ArrayList<>();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutCityBinding binding = LayoutCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        holder.update();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Clears, copies, then refreshes every row; an empty list leaves zero rows.
     */
    void setCities(List<City> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final LayoutCityBinding binding;

        CityViewHolder(LayoutCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        /**
         * Indexes the list with the holder's current adapter position rather than the position
         * passed to onBindViewHolder.
         */
        void update() {
            String name = cities.get(getAdapterPosition()).getName();
            binding.cityTv.setText(name);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an item, for example while the data
            // is changing; using it (-1) as an index into cities would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onCityClicked(cities.get(position));
        }
    }

    public interface CityClickListener {
        void onCityClicked(City city);
    }
}
