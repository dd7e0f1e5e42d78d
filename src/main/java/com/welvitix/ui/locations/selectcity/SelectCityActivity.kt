/*
 * Hosts the city picker: a search field and a list controller whose input goes to
 * SelectCityPresenter, which calls back through the SelectCityView methods to render cities,
 * toggle loading, ask for the location permission and confirm a nearest city. The presenter comes
 * from a Dagger component fed with two intent flags, the use-cases component and the app router.
 * Onboarding buttons, permission results and dialog choices are all passed on to the presenter, so
 * the activity keeps no city state of its own.
 */
package com.welvitix.ui.locations.selectcity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.welvitix.R
import com.welvitix.common.model.location.City
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityFragmentNavigator
import com.welvitix.core.tools.update
import com.welvitix.databinding.ActivityLocationsBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.locations.selectcity.epoxy.CitiesController
import com.welvitix.ui.onboarding.OnboardingListener
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class SelectCityActivity : BasePresenterActivity<SelectCityPresenter>(), SelectCityView,
    OnboardingListener {

    private lateinit var binding: ActivityLocationsBinding

    private lateinit var controller: CitiesController

    /**
     * Reads both intent flags with defaults. A missing CAN_LEAVE_WITHOUT_SELECT_CITY extra means
     * the user may back out (true), and a missing FIND_NEAREST_CITY extra means no nearest-city
     * lookup (false). The cast throws ClassCastException if useCasesComponent is not a
     * UseCasesComponent.
     */
    override fun createPresenter(): SelectCityPresenter =
        DaggerSelectCityComponent.builder()
            .view(this)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .canLeaveWithoutSelectCity(
                intent.getBooleanExtra(SelectCityComponent.CAN_LEAVE_WITHOUT_SELECT_CITY, true)
            )
            .findNearestCity(intent.getBooleanExtra(SelectCityComponent.FIND_NEAREST_CITY, false))
            .router(appComponent.router)
            .build()
            .presenter

    /**
     * Created lazily on first access, so supportFragmentManager is read only once the activity is
     * being used.
     */
    override val navigator: Navigator by lazy {
        object : ActivityFragmentNavigator(this, supportFragmentManager, android.R.id.content, { false }) {
            // Applied to every fragment transaction whatever the command: slide_in_up is the enter
            // animation and slide_in_down the exit one.
            override fun FragmentTransaction.setup(
                command: Command?,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ): FragmentTransaction {
                setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_down)
                return this
            }
        }
    }

    /**
     * The binding and controller are assigned before super.onCreate, so both lateinit fields are
     * set before any base-class setup runs. Moving super.onCreate earlier would leave them
     * uninitialized for any view call made during it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires after every edit, so the list is refiltered on each keystroke.
            override fun afterTextChanged(s: Editable?) {
                presenter.onSearchQueryChanged(s.toString())
            }
        })

        // The search key reapplies the current text, or an empty string if the field holds none.
        // Returning true consumes the action so it is not handled further.
        binding.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.onSearchQueryChanged((binding.searchView.text?.toString().orEmpty()))
                true
            } else {
                false
            }
        }

        // Taps on a row go straight to the presenter, which saves the city and navigates.
        controller = CitiesController { city -> presenter.onCitySelected(city) }

        binding.recyclerView.setController(controller)

        super.onCreate(savedInstanceState)
    }

    /**
     * The onboarding's main button leads to the permission request; its cancel button only shows
     * the list, with no nearest-city lookup.
     */
    override fun onOnBoardingActionClicked() {
        presenter.onPermissionNeededClicked()
    }

    override fun onOnBoardingCancelAction() {
        presenter.onPermissionIsNotNeededClicked()
    }

    /**
     * selectedCityId is null when the presenter has no current city.
     */
    override fun showCities(cities: List<City>, selectedCityId: String?) {
        controller.update {
            setCities(cities, selectedCityId)
        }
    }

    override fun showLoading(show: Boolean) {
        controller.update {
            setLoadingVisibility(show)
        }
    }

    /**
     * Only sets the result code; the presenter closes the screen right after through the router.
     */
    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    /**
     * A grant makes the presenter refresh the list and look up the nearest city; a denial only
     * refreshes the list.
     */
    override fun requestLocationPermission() {
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    presenter.onPermissionGranted()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    presenter.onPermissionDenied()
                }

                // No rationale is shown. The request simply continues, so it ends in one of the
                // two callbacks above.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * callingActivity is non-null only when the activity was started for a result. This decides
     * whether choosing a city returns to the caller or replaces the screen with the root.
     */
    override fun calledForResult(): Boolean {
        return callingActivity != null
    }

    /**
     * Not cancelable, so the dialog closes only through yes or no, and one of the two presenter
     * callbacks always runs. The city name fills the formatted message.
     */
    override fun showNearestCityForConfirmation(nearestCityName: String) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.onboarding_msg_select_city, nearestCityName))
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes
            ) { _, _ ->
                presenter.onNearestCityConfirmed()
            }
            .setNegativeButton(
                R.string.no
            ) { _, _ ->
                presenter.onNearestCityNotConfirmed()
            }
            .show()
    }
}
