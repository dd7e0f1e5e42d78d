/*
 * Shows a read-only list of hotel amenities passed in through the launching intent. The activity
 * builds its presenter through the screen's Dagger component and hands it the list read from the
 * extra. The presenter then calls showAmenities, which wraps the list in a controller and attaches
 * the controller's adapter to the recycler view.
 */
package com.welvitix.ui.hotels.amenities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.common.model.hotels.HotelAmenity
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.view.hotelamenitites.HotelAmenitiesController
import com.welvitix.databinding.ActivityAmenitiesBinding
import com.github.terrakok.cicerone.Navigator

class HotelAmenitiesActivity : BasePresenterActivity<HotelAmenitiesPresenter>(),
    HotelAmenitiesView {

    private lateinit var binding: ActivityAmenitiesBinding

    private lateinit var controller: HotelAmenitiesController

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * The extra key must match the one HotelAmenitiesScreen writes. The cast is unchecked because
     * the extra comes back as a plain Serializable, and a missing extra makes this cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createPresenter() =
        DaggerHotelAmenitiesComponent.builder()
            .view(this)
            .hotelAmenities(intent.getSerializableExtra("hotel_amenities") as List<HotelAmenity>)
            .build()
            .getPresenter()

    /**
     * The binding and layout manager are set up before super.onCreate, the last step, so the
     * recycler view is ready whenever the presenter calls showAmenities.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAmenitiesBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(R.string.amenities_in_hotel)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        super.onCreate(savedInstanceState)
    }

    override fun showAmenities(hotelAmenities: List<HotelAmenity>) {
        controller = HotelAmenitiesController(hotelAmenities)
        binding.recyclerView.setAdapter(controller.getAdapter())
    }
}
