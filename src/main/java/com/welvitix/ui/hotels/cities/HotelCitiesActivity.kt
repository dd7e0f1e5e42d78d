/*
 * Lets the user pick a city for the hotel filters and returns the updated filters to the caller.
 * The caller builds the intent with createIntent, and createPresenter reads the filters back with
 * extractFilters and passes them to the presenter. The presenter loads the city list and calls
 * back into this view. A tap on a row goes through the controller to presenter.citySelected, and
 * each applyFilters call stores the current filters as the activity result.
 */
package com.welvitix.ui.hotels.cities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.view.hotelcities.HotelCitiesController
import com.welvitix.cashback.databinding.ActivityCashbackCategoriesBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class HotelCitiesActivity : BasePresenterActivity<HotelCitiesPresenter>(), HotelCitiesView {

    private lateinit var binding: ActivityCashbackCategoriesBinding

    lateinit var controller: HotelCitiesController

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * The use-case component and router come from the base activity. The cast needs
     * useCasesComponent to really be a UseCasesComponent; otherwise creating the presenter throws
     * ClassCastException.
     */
    override fun createPresenter() =
        DaggerHotelCitiesComponent.builder()
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .selectedFilters(extractFilters(intent))
            .view(this)
            .router(appComponent.router)
            .build()
            .getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCashbackCategoriesBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // The controller must be assigned before the presenter's onCreate runs. applyFilters reads
        // this lateinit field, so calling it earlier would throw
        // UninitializedPropertyAccessException.
        controller = HotelCitiesController { presenter.citySelected(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setAdapter(controller.getAdapter())

        super.onCreate(savedInstanceState)
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showTitle(title: Int) {
        supportActionBar?.setTitle(title)
    }

    override fun showCities(cities: List<String>) {
        controller.setCities(cities)
    }

    /**
     * Called on create, after each load and on selection. It marks the chosen city in the list and
     * sets RESULT_OK with the filters, so backing out without a tap still returns OK with the
     * filters unchanged.
     */
    override fun applyFilters(selectedHotelFilters: SelectedHotelFilters) {
        controller.setSelectedCity(selectedHotelFilters.city)
        val intent = Intent()
        intent.putExtra(SELECTED_FILTERS_KEY, selectedHotelFilters)
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {

        private const val SELECTED_FILTERS_KEY = "selected_filters"

        fun createIntent(
            context: Context,
            selectedHotelFilters: SelectedHotelFilters
        ): Intent {
            val intent = Intent(context, HotelCitiesActivity::class.java)
            intent.putExtra(SELECTED_FILTERS_KEY, selectedHotelFilters)
            return intent
        }

        /**
         * Falls back to a fresh SelectedHotelFilters when the extra is missing or of another type,
         * so the screen still opens with default filters.
         */
        fun extractFilters(intent: Intent) =
            intent.getSerializableExtra(SELECTED_FILTERS_KEY) as? SelectedHotelFilters
                ?: SelectedHotelFilters()
    }
}
