/*
 * Screen where the user picks cities to subscribe to from a searchable multi-select list. It gets
 * its presenter from the Dagger component and sends button taps, check changes and search input to
 * the presenter. It then shows whatever the presenter pushes back through showCities, showLoading,
 * setResultOk and showSaveToast.
 */
package com.welvitix.ui.locations.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Toast

import com.welvitix.R
import com.welvitix.common.model.location.City
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.view.multiselectwithsearch.MultiSelectListWithSearchController
import com.welvitix.databinding.ActivityLocationSubscriptionBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class LocationsSubscriptionActivity : BasePresenterActivity<LocationsSubscriptionPresenter>(),
								      LocationsSubscriptionView {

	companion object {
		fun createIntent(context: Context): Intent {
			return Intent(context, LocationsSubscriptionActivity::class.java)
		}
	}

	private lateinit var binding: ActivityLocationSubscriptionBinding

	private lateinit var listWithSearchController: MultiSelectListWithSearchController<City>

	private val activityNavigator: Navigator by lazy {
		ActivityNavigator(this)
	}

	override val navigator: Navigator
		get() = activityNavigator

	/**
	 * The inherited useCasesComponent is cast to UseCasesComponent, so a value of any other type
	 * throws ClassCastException here.
	 */
	override fun createPresenter(): LocationsSubscriptionPresenter {
		return DaggerLocationsSubscriptionComponent
			.builder()
			.useCasesComponent(useCasesComponent as UseCasesComponent)
			.view(this)
			.build()
			.getLocationSubscriptionPresenter()
	}

	override fun onCreate(savedInstanceState: Bundle?) {

		binding = ActivityLocationSubscriptionBinding.inflate(layoutInflater)

		delegate.onCreate(savedInstanceState)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		// An empty title hides the default label but keeps the up arrow.
		supportActionBar?.title = ""
		supportActionBar?.setDisplayShowHomeEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		binding.clearButton.setOnClickListenerWithDebounce {
			presenter.onClearClicked()
		}
		binding.saveButton.setOnClickListenerWithDebounce {
			presenter.onSaveButtonClicked()
		}

		val callback: MultiSelectListWithSearchController.Callback<City> = object :
			MultiSelectListWithSearchController.Callback<City> {

			override fun onCheck(isCheck: Boolean, entity: City) {
				presenter.onCheckCity(isCheck, entity)
			}

			override fun onSearchTextChanged(query: String) {
				presenter.onSearchTextChanged(query)
			}

			// Submitting a search is handled the same way as typing, through the presenter's
			// text-change method.
			override fun onSearchTextSubmit(query: String) {
				presenter.onSearchTextChanged(query)
			}
		}

		listWithSearchController = object : MultiSelectListWithSearchController<City>(
			getString(R.string.city_of_subscription),
			getString(R.string.all_cities),
			getString(R.string.city_search),
			callback
		) {
			// A row counts as checked when any selected city has the same id as the city at this
			// position, so different City instances for the same city still match. A null or empty
			// selection means nothing is checked.
			override fun isCheck(position: Int): Boolean {
				return if (selectedData.isNullOrEmpty()) {
					false
				} else {
					selectedData.any { selectedItem ->
						data[position].id == selectedItem.id
					}
				}
			}

			override fun getName(entity: City): String {
				return entity.name
			}

			// City rows never show an image.
			override fun getImage(entity: City): Drawable? {
				return null
			}
		}

		binding.epoxyView.setController(listWithSearchController)

		// This runs last, after binding and listWithSearchController are assigned, so any view
		// call made from the base class's onCreate finds both lateinit fields set.
		super.onCreate(savedInstanceState)
	}

	override fun showLoading(show: Boolean) {
		listWithSearchController.showLoading(show)
	}


	override fun setResultOk() {
		setResult(Activity.RESULT_OK)
	}

	override fun showCities(cities: List<City>, usersCities: List<City>, query: String) {
		// The controller receives the full list, the user's current picks and the active query
		// together.
		listWithSearchController.updateData(cities, usersCities, query)
	}

	override fun showSaveToast() {
		Toast.makeText(
			this,
			getString(R.string.city_of_subscription_refreshed),
			Toast.LENGTH_LONG
		).show()
	}
}
