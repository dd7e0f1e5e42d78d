/*
 * Shows a filter screen as a list drawn by FilterController inside an Epoxy RecyclerView, and
 * implements FilterView so FilterPresenter can push state back into it. The arguments set by
 * newInstance feed both presenter creation and the controller. User actions reach the controller
 * callback, which updates the controller, notifies the presenter, or does both. The presenter
 * answers through the view methods, which forward to the controller or change the apply button.
 * The controller only exists after onActivityCreated, and the presenter is told about it only once
 * it is attached to the list.
 */
package com.welvitix.ui.filters

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvitix.R
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.FragmentMainFilterBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.filters.metro.FilterMetroFragment
import com.welvitix.ui.filters.sort.FilterSortFragment

class FilterFragment : BasePresenterFragment<FilterPresenter>(), FilterView{

    /**
     * SCREEN and FROM_MAP_PARAM must be present and non-null, or BadParamsException is thrown;
     * CATEGORY_SLUG_PARAM may be null. newInstance fills all three.
     */
    override fun createPresenter() : FilterPresenter {
        return DaggerFilterComponent.builder()
            .view(this)
            .useCaseComponent(useCasesComponent as UseCasesComponent)
            .router(appComponent.router)
            .screen((arguments?.get(SCREEN) ?: throw BadParamsException("screen is missing or null!")) as Screen)
            .categorySlug(arguments?.get(CATEGORY_SLUG_PARAM) as String?)
            .fromMap((arguments?.get(FROM_MAP_PARAM) ?: throw BadParamsException("from_map_param is missing or null!")) as Boolean)
            .build()
            .createPresenter()
    }

    /**
     * Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    {
        binding = FragmentMainFilterBinding.inflate(inflater)

        // The result is set before the presenter handles the click, so if the presenter then calls
        // finish, the caller receives RESULT_OK.
        binding.applyButton.setOnClickListenerWithDebounce {
            activity?.setResult(Activity.RESULT_OK)
            presenter.onApplyClicked()
        }
        return binding.root
    }

    /**
     * Assigned in onActivityCreated. View methods that forward to it throw if the presenter calls
     * them before that point.
     */
    private lateinit var controller : FilterController

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.epoxyRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        initActionBar(binding.toolbar)
        // The presenter is notified before the activity handles back, so it can react while this
        // fragment is still shown.
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
            (activity as BaseActivity).onBackPressed()
        }

        // Reads the same arguments as createPresenter. getBoolean returns false and getString
        // returns null when a key is absent.
        controller = FilterController(
            requireActivity().applicationContext,
            controllerCallback,
            requireArguments().getBoolean(FROM_MAP_PARAM),
            requireArguments().getString(CATEGORY_SLUG_PARAM))

        binding.epoxyRecyclerView.setController(controller)

        // Called only after setController, so any view calls the presenter makes in response can
        // reach the controller.
        presenter.onControllerInited()
    }

    /**
     * Built at construction, but it reads controller only when a callback fires, so the later
     * assignment of controller is enough.
     */
    private val controllerCallback = object : FilterController.Callback
    {
        override fun onSelectCategoryFilter() {
            presenter.onSelectCategoryClicked()
        }

        // The presenter clears its own state first, then the controller resets what is displayed.
        override fun onClearAllClick() {
            presenter.onClearFiltersClick()
            controller.clearAll()
        }

        // The controller is updated first so its shown text matches the typed value before the
        // presenter reacts. Max price follows the same order.
        override fun onMinPriceTextChanged(minPrice: String) {
            controller.setMinPrice(minPrice)
            presenter.onMinPriceTextChanged(minPrice)
        }

        override fun onMaxPriceTextChanged(maxPrice: String) {
            controller.setMaxPrice(maxPrice)
            presenter.onMaxPriceTextChanged(maxPrice)
        }

        // Only the presenter is told here. The controller's checkbox changes only if the presenter
        // calls setCurrentCityIsChecked.
        override fun onCurrentCityChecked(isChecked: Boolean) {
            presenter.onCurrentCityChanged(isChecked)
        }

        // Opened directly by the fragment, unlike sort, which goes through the presenter.
        // Replacing into simple_fragment_container with a back stack entry lets back return to
        // this screen.
        override fun onSelectMetroClick() {
            val filterMetroFragment = FilterMetroFragment.newInstance()
            requireFragmentManager()
                .beginTransaction()
                .replace(R.id.simple_fragment_container, filterMetroFragment,"FilterMetroFragment")
                .addToBackStack("FilterMetroFragment")
                .commit()
        }

        override fun onSelectSortFilter() {
            presenter.onSelectSortTypeClicked()
        }
    }

    /**
     * Reached when onSelectSortFilter asks the presenter, and the presenter calls back here.
     */
    override fun navigateToSelectSortType() {
        requireFragmentManager()
            .beginTransaction()
            .replace(R.id.simple_fragment_container, FilterSortFragment.newInstance(), "FilterSortFragment")
            .addToBackStack("FilterSortFragment")
            .commit()
    }

    override fun updateCurrentCategory(categoryName: String) {
        controller.setCategoryName(categoryName)
    }

    override fun showFilterCleared() {
        Toast.makeText(activity, getString(R.string.filters_cleared), Toast.LENGTH_SHORT).show()
    }

    override fun setFilterPrices(minPrice: String?, maxPrice: String?) {
        controller.setPrice(minPrice, maxPrice)
    }

    override fun setCurrentCityIsChecked(isChecked: Boolean) {
        controller.currCityIsChecked(isChecked)
    }

    override fun setCurrentCityEnabled(isEnabled: Boolean) {
        controller.setIsCurrentCityEnabled(isEnabled)
    }

    override fun setMetroEnabled(isEnabled: Boolean)
    {
        controller.setIsMetroEnabled(isEnabled)
    }

    override fun setSelectedMetrosData(selecteMetros : String, selectedMetrosCount : Int)
    {
        controller.setSelectedMetrosData(selecteMetros, selectedMetrosCount)
    }

    /**
     * The resource id is turned into text here, so the controller receives a plain string.
     */
    override fun setCurrentSortType(sortTypeNameResource: Int) {
        val sortTypeName = getString(sortTypeNameResource)
        controller.setCurrentSortTypeName(sortTypeName)
    }

    /**
     * For example, count 3 enables the button and shows the plural text for 3. A count of 0 or
     * below disables it and shows the no-deals text.
     */
    override fun showDealsCount(count: Int) {
        if (count > 0) {
            binding.applyButton.isEnabled = true
            binding.applyButton.text= resources.getQuantityString(R.plurals.filters_show_deals, count, count)
        } else {
            binding.applyButton.isEnabled = false
            binding.applyButton.text = getString(R.string.filters_no_deals)
        }
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * The two views swap visibility. INVISIBLE keeps their layout space, so nothing around them
     * shifts while the count loads.
     */
    override fun showCountUpdatingProgress(show: Boolean) {
        binding.applyProgressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.applyButton.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    companion object {

        const val FROM_MAP_PARAM = "from_map_param"
        const val CATEGORY_SLUG_PARAM = "category_slug_param"
        const val SCREEN = "screen"

        /**
         * bundleOf stores a null categorySlug under its key, and it reads back as null, which
         * createPresenter allows.
         */
        fun newInstance(
            fromMap: Boolean, categorySlug: String?, screen: Screen
        ): FilterFragment {
            val fragment = FilterFragment()
            fragment.arguments = bundleOf(
                FROM_MAP_PARAM to fromMap,
                CATEGORY_SLUG_PARAM to categorySlug,
                SCREEN to screen
            )
            return fragment
        }
    }
}
