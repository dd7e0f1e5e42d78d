/*
 * Shows offer prices either as a flat list or as collapsible price groups with sticky headers, and
 * passes a picked price to the presenter. Both recycler views are set up in onCreateView over the
 * fragment's own prices and priceGroups lists. The presenter fills those lists through
 * showOneCategoryPrices or showCategoriesPrices, which also switch which view is visible. The
 * index of the expanded group is kept in the saved state bundle and reapplied in onStart.
 */
package com.welvitix.checkout.offer_price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentChooseOfferPriceBinding
import com.welvitix.checkout.offer_price.adapters.PriceAdapter
import com.welvitix.checkout.offer_price.adapters.PriceGroupsAdapter
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.PriceGroup
import com.welvitix.core.recycler.sectioning.SectioningAdapter
import com.welvitix.core.recycler.sectioning.StickyHeaderLayoutManager
import com.welvitix.core.tools.Resources

import java.util.Objects

class ChooseOfferPriceFragment : CheckoutBaseFragment<ChooseOfferPricePresenter>(), ChooseOfferPriceView {

    private var _binding: FragmentChooseOfferPriceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this access throws.
     */
    private val binding get() = _binding!!

    /**
     * Set by the row click handlers before priceSelected, so goToChooseCouponsCount can pass on
     * the tapped row's price view.
     */
    private var sharedView: View? = null
    /**
     * Both adapters read this through lambdas, so a change made in the show methods reaches rows
     * bound after it.
     */
    private var isOnlyDiscount = false

    private val prices = mutableListOf<Price>()
    private val priceGroups = mutableListOf<PriceGroup>()
    /**
     * The value -1 means no group is expanded; onStart then shows the flat single-category list
     * unless grouped prices are loaded.
     */
    private var lastExpandedPriceGroupIndex = -1

    /**
     * The Dagger component receives this fragment as the view, so the presenter can call back into
     * the methods below.
     */
    override fun createPresenter(): ChooseOfferPricePresenter =
        DaggerChooseOfferPriceComponent
            .builder()
            .view(this)
            .mediator(appComponent.mediator)
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1, meaning no group is expanded, on first creation or when the key is
        // missing.
        lastExpandedPriceGroupIndex =
            if (savedInstanceState != null) savedInstanceState.getInt(SAVED_LAST_EXPANDED_PRICE_GROUP_INDEX, -1) else -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChooseOfferPriceBinding.inflate(inflater, container, false)

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // This single decoration object is added to both recycler views below.
        dividerItemDecoration.setDrawable(requireContext().getDrawable(R.drawable.list_divider)!!)

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = PriceAdapter(
            prices,
            { isOnlyDiscount },
            { view, price ->
                sharedView = view.findViewById(R.id.row_coupon_price)
                // sharedView is set first because goToChooseCouponsCount reads it.
                presenter.priceSelected(price)
            }
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        val layoutManager = StickyHeaderLayoutManager()
        // A header in the STICKY position gets elevation 8 through Resources.dip, and a header in
        // any other position gets 0.
        layoutManager.onHeaderPositionChanged { sectionIndex, header, _, newPosition ->
            val elevation = if (newPosition == StickyHeaderLayoutManager.HeaderPosition.STICKY) 8 else 0
            header.elevation = Resources.dip(header.context, elevation).toFloat()
        }
        binding.sectionedRecyclerView.layoutManager = layoutManager
        binding.sectionedRecyclerView.adapter =
            PriceGroupsAdapter(
                priceGroups,
                { isOnlyDiscount },
                { priceGroup ->
                    val priceGroupIndex = priceGroups.indexOf(priceGroup)
                    // A group counts as expanded when the section at its index is not collapsed,
                    // which relies on section indices matching positions in priceGroups.
                    !(Objects.requireNonNull(binding.sectionedRecyclerView.adapter) as SectioningAdapter).isSectionCollapsed(priceGroupIndex)
                },
                { priceGroup ->
                    val priceGroupIndex = priceGroups.indexOf(priceGroup)
                    // Recorded even when the tap collapses the group, so after recreation onStart
                    // reopens the last tapped group.
                    lastExpandedPriceGroupIndex = priceGroupIndex
                    val sectioningAdapter = binding.sectionedRecyclerView.adapter as SectioningAdapter
                    for (i in priceGroups.indices) {
                        // Every other group collapses and the tapped one toggles. For example,
                        // with groups 0 to 2 and group 1 open, tapping group 2 leaves groups 0 and
                        // 1 collapsed and opens group 2. Tapping group 2 again collapses it.
                        sectioningAdapter.setSectionIsCollapsed(i, i != priceGroupIndex || !sectioningAdapter.isSectionCollapsed(i))
                    }
                    // Scrolls only when the tap opened the group, bringing that group's header
                    // into view.
                    if (!sectioningAdapter.isSectionCollapsed(priceGroupIndex)) {
                        binding.sectionedRecyclerView.layoutManager?.scrollToPosition(
                            sectioningAdapter.getAdapterPositionForSectionHeader(priceGroupIndex)
                        )
                    }
                },
                { view, price ->
                    sharedView = view.findViewById(R.id.row_coupon_price)
                    presenter.priceSelected(price)
                }
            )

        binding.sectionedRecyclerView.addItemDecoration(dividerItemDecoration)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        fragmentActionListener.setBackButtonEnabled(true)
        // Grouped mode is used when a group index was saved or groups are loaded. Each section
        // except the saved index is collapsed, so with -1 every section is collapsed.
        if (lastExpandedPriceGroupIndex != -1 || priceGroups.isNotEmpty()) {
            binding.sectionedRecyclerView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            val sectioningAdapter = binding.sectionedRecyclerView.adapter as SectioningAdapter
            for (i in 0 until sectioningAdapter.numberOfSections) {
                sectioningAdapter.setSectionIsCollapsed(i, i != lastExpandedPriceGroupIndex)
            }
        } else {
            binding.sectionedRecyclerView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SAVED_LAST_EXPANDED_PRICE_GROUP_INDEX, lastExpandedPriceGroupIndex)
    }

    override fun setTitle(titleId: Int) {
        fragmentActionListener.setTitle(getString(titleId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy go, while the fragment and its price lists
        // remain.
        _binding = null
    }

    override fun setToolbarImage(imageName: String) {
        fragmentActionListener.setToolbarImage(imageName)
    }

    override fun goToChooseCouponsCount(price: Price, isOnlyDiscount: Boolean, skipChoosePrice: Boolean) {
        // sharedView can still be null if no row was tapped since this fragment was created; the
        // last argument is always null here.
        checkoutActivity.goToChooseCouponsCount(price, isOnlyDiscount, skipChoosePrice, this, sharedView, null)
    }

    override fun goToAuthorization() {
        checkoutActivity.navigateToAuthorization()
    }

    override fun showPriceInactive() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.all_coupons_sold)
            .setNeutralButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showOneCategoryPrices(prices: List<Price>, isOnlyDiscount: Boolean) {
        this.prices.clear()
        this.prices.addAll(prices)
        this.isOnlyDiscount = isOnlyDiscount

        binding.sectionedRecyclerView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE

        // The whole data set is reported as changed, since the list was replaced rather than
        // edited.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun showCategoriesPrices(priceGroups: List<PriceGroup>, isOnlyDiscount: Boolean) {
        this.priceGroups.clear()
        this.priceGroups.addAll(priceGroups)
        this.isOnlyDiscount = isOnlyDiscount

        binding.recyclerView.visibility = View.GONE
        binding.sectionedRecyclerView.visibility = View.VISIBLE

        val sectioningAdapter = binding.sectionedRecyclerView.adapter as SectioningAdapter
        // Sections are refreshed first, then every group starts collapsed; the saved expanded
        // index is not applied here.
        sectioningAdapter.notifyAllSectionsDataSetChanged()
        for (i in 0 until sectioningAdapter.numberOfSections) {
            sectioningAdapter.setSectionIsCollapsed(i, true)
        }
    }

    companion object {
        fun newInstance(): ChooseOfferPriceFragment {
            return ChooseOfferPriceFragment()
        }

        private const val SAVED_LAST_EXPANDED_PRICE_GROUP_INDEX = "last_expanded_price_group_index"
    }
}
