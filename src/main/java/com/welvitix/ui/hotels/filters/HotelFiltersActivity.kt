/*
 * Hosts the hotel filter screen: a caller starts it with createIntent carrying the current
 * SelectedHotelFilters, the Dagger component builds a presenter from that extra, and the presenter
 * drives this activity through the HotelFiltersView methods. The presenter hands over listeners in
 * setupController, which creates the HotelFiltersController whose adapter fills the recycler view,
 * and showFilters and showCounters then push data into that controller. On apply, applyFilters
 * stores the chosen filters in the RESULT_OK intent under the same key as the launching extra, so
 * extractFilters can read both.
 */
package com.welvitix.ui.hotels.filters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.common.model.hotels.HotelCountersData
import com.welvitix.common.model.hotels.HotelFiltersData
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.view.hotelfilters.HotelFiltersController
import com.welvitix.databinding.ActivityFiltersBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class HotelFiltersActivity : BasePresenterActivity<HotelFiltersPresenter>(), HotelFiltersView {
    companion object {
        private const val SELECTED_FILTERS_KEY = "selected_filters"

        fun createIntent(context: Context, selectedHotelFilters: SelectedHotelFilters?): Intent {
            return Intent(context, HotelFiltersActivity::class.java).apply {
                putExtra(SELECTED_FILTERS_KEY, selectedHotelFilters)
            }
        }

        /**
         * Used to read the launching intent in createPresenter and the result intent; the non-null
         * cast requires the extra to be present.
         */
        fun extractFilters(intent: Intent): SelectedHotelFilters =
            intent.getSerializableExtra(SELECTED_FILTERS_KEY) as SelectedHotelFilters
    }

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * Assigned only in setupController, so showFilters and showCounters must come after that call
     * or the lateinit access throws.
     */
    lateinit var controller: HotelFiltersController
    private lateinit var binding: ActivityFiltersBinding

    /**
     * The selected filters come from the launching intent and the bound view is this activity.
     */
    override fun createPresenter(): HotelFiltersPresenter {
        return DaggerHotelFiltersComponent.builder()
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .selectedFilters(extractFilters(intent))
            .view(this)
            .router(appComponent.router)
            .build()
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before anything else because setupController, invoked from the presenter,
        // assigns the adapter to binding.recyclerView.
        binding = ActivityFiltersBinding.inflate(layoutInflater)

        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.applyButton.setOnClickListenerWithDebounce {
            presenter.onApplyClick()
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_filters, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val clearItem = menu.findItem(R.id.clear_item)
        val actionView = clearItem.actionView
        // The clear item must have an action view containing clear_button; the listener sits on
        // that view because clicks on a custom action view do not reach onOptionsItemSelected.
        val clearButton = actionView!!.findViewById<View>(R.id.clear_button)!!
        clearButton.setOnClickListener {
            presenter.onClearFiltersClick()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setupController(
        hotelFilterPriceListener: HotelFiltersController.HotelFilterPriceListener,
        hotelCategoryFilterListener: HotelFiltersController.HotelFilterListener,
        hotelAmenityFilterListener: HotelFiltersController.HotelFilterListener,
        roomAmenityFilterListener: HotelFiltersController.HotelFilterListener
    ) {
        controller = HotelFiltersController(
            this,
            hotelFilterPriceListener,
            hotelCategoryFilterListener,
            hotelAmenityFilterListener,
            roomAmenityFilterListener
        )
        binding.recyclerView.adapter = controller.adapter
    }

    override fun showFilters(filters: HotelFiltersData, savedFilters: SelectedHotelFilters) {
        controller.setData(filters, savedFilters)
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The button label shows the matching hotel count, e.g. a totalItems of 42 is formatted into
     * show_hotels_with_quantity.
     */
    override fun showCounters(filters: HotelCountersData) {
        controller.setCounters(filters)
        binding.applyButton.text = getString(R.string.show_hotels_with_quantity, filters.totalItems)
    }

    /**
     * Only sets the result; the presenter calls router.exit() right after, so the screen closes
     * with this intent.
     */
    override fun applyFilters(selectedHotelFilters: SelectedHotelFilters) {
        val intent = Intent().apply {
            putExtra(SELECTED_FILTERS_KEY, selectedHotelFilters)
        }
        setResult(RESULT_OK, intent)
    }

    override fun showTitle(title: Int) {
        supportActionBar?.setTitle(title)
    }

}
