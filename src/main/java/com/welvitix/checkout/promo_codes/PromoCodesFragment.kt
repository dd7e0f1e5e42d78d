/*
 * Shows the user's promo codes in a list and passes user actions to a presenter built from a
 * Dagger component. When the fragment starts it asks the presenter to load data. The presenter
 * then sends results back through showPromoCodes and the two navigate methods, which hand off to
 * the checkout activity. Row taps arrive as adapter positions, and the add button calls the
 * presenter. The title is set again on activity creation, on start and when the fragment is shown
 * after being hidden.
 */
package com.welvitix.checkout.promo_codes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentPromocodesListBinding
import com.welvitix.common.model.promocode.PromoCode
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.view.DividerItemDecoration

class PromoCodesFragment : CheckoutBaseFragment<PromoCodesPresenter>(),
        PromoCodesView, PromoCodesAdapter.PromoCodeClickListener {

    /**
     * Nullable so that a presenter callback arriving before onCreateView does nothing instead of
     * crashing. A new adapter replaces it each time the view is recreated.
     */
    private var adapter: PromoCodesAdapter? = null
    private lateinit var binding: FragmentPromocodesListBinding

    /**
     * Showing a hidden fragment does not run onStart again, so the title has to be restored here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fragmentActionListener.setTitle(getString(R.string.promocodes_title))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated without the container, so it is not attached to a parent here.
        binding = FragmentPromocodesListBinding.inflate(layoutInflater)

        val horizontalDivider = ContextCompat.getDrawable(requireContext(), R.drawable.horizontal_divider)

        adapter = PromoCodesAdapter(this)

        binding.promoCodesRecyclerView.layoutManager =
                LinearLayoutManager(context)
        binding.promoCodesRecyclerView.adapter = adapter
        binding.promoCodesRecyclerView.addItemDecoration(
                DividerItemDecoration(
                        horizontalDivider,
                        false,
                        false
                )
        )

        binding.addPromoCodeButton.setOnClickListenerWithDebounce {
            presenter?.addPromoCode()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        fragmentActionListener.setTitle(getString(R.string.promocodes_title))

    }

    override fun createPresenter(): PromoCodesPresenter {
        return DaggerPromoCodesComponent.builder()
                .useCasesComponent(useCasesComponent)
                .view(this)
                .build()
                .getPresenter()
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, not just the first one, so data is requested again each time
        // the fragment becomes started.
        presenter?.startLoadData()

        fragmentActionListener.setTitle(getString(R.string.promocodes_title))
        fragmentActionListener.setBackButtonEnabled(true)
    }

    override fun showPromoCodes(promoCodes: List<PromoCode>) {
        // If the view has not been created yet, the adapter is null and this list is dropped.
        adapter?.setPromoCodes(promoCodes)
    }

    override fun navigateToCouponsCount() {
        checkoutActivity.navigateToCouponsCount()
    }

    override fun navigateToAddPromoCode() {
        checkoutActivity.navigateToAddPromoCode()
    }

    /**
     * Only the position is sent, so it must index the same list that was last passed to
     * setPromoCodes.
     */
    override fun onPromoCodeClicked(position: Int) {
        presenter?.promoCodeSelected(position)
    }
}
