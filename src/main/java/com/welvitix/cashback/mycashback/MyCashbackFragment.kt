/*
 * Container for the My Cashback sections: the presenter asks it to add one radio button per
 * section, checking a button calls back into the presenter, and the presenter asks it to show that
 * section's child fragment. The RootRequestCodes argument is handed on to each section fragment,
 * activity results go to the children, and it owns the error layout behind
 * MyCashbackParentFragment.
 */
package com.welvitix.cashback.mycashback

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import com.welvitix.cashback.CashbackScreens
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.FragmentMyCashbackBinding
import com.welvitix.cashback.mycashback.orders.CashbackOrdersFragment
import com.welvitix.cashback.mycashback.receipts.CashbackReceiptsFragment
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.Resources

class MyCashbackFragment : BasePresenterFragment<MyCashbackPresenter>(), MyCashbackView, MyCashbackParentFragment {

    private lateinit var binding: FragmentMyCashbackBinding

    /**
     * Binds this fragment as the presenter's view, so the presenter's calls reach addSections and
     * showSection here.
     */
    override fun createPresenter(): MyCashbackPresenter {
        return DaggerMyCashbackComponent.builder()
            .view(this)
            .useCasesComponent(useCasesComponent)
            .build()
            .getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCashbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun addSections(vararg sections: CashbackScreens) {
        val margin = Resources.dimen(requireContext(), R.dimen.margin)
        val halfMargin = Resources.dimen(requireContext(), R.dimen.half_margin)

        for (e in sections) {
            val button = View.inflate(context, R.layout.layout_coupon_category_button, null) as RadioButton

            val params = RadioGroup.LayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )

            // Matched by equality with last tested first: a lone section gets the last-section
            // margins; with two, the first gets the full margin on its start side and the second
            // on its end side.
            when (e) {
                sections.last() -> params.setMargins(halfMargin, halfMargin, margin, halfMargin)
                sections.first() -> params.setMargins(margin, halfMargin, 0, halfMargin)
                else -> params.setMargins(halfMargin, halfMargin, 0, halfMargin)
            }
            button.layoutParams = params
            // The title resource id doubles as the view id so check can select a section by it;
            // two sections with the same title would clash.
            button.id = e.titleResId
            button.tag = e
            button.text = requireContext().getString(e.titleResId)

            // Only the newly checked button reports, so each switch gives one onSectionClicked,
            // not another for the button being unchecked.
            button.setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked) {
                    presenter.onSectionClicked(buttonView.tag as CashbackScreens)
                }
            }
            binding.radioGroup.addView(button)

            // Runs on each iteration with the first section's id; once that button is added,
            // checking it fires its listener, so the first section is shown without a tap.
            binding.radioGroup.check(sections[0].titleResId)
        }
    }

    override fun showSection(screen: CashbackScreens) {
        val rootCode =
            (requireArguments()[ROOT_REQUEST_CODES]
                ?: throw BadParamsException("root_request_codes is missing or null!")) as RootRequestCodes

        // The presenter's INTERNET_STORES_LIST section has no case here and falls to else, which
        // shows the orders list.
        val fragment = when (screen) {
            CashbackScreens.CASHBACK_ORDERS_LIST -> CashbackOrdersFragment.newInstance(rootCode)
            CashbackScreens.RECEIPTS_LIST -> CashbackReceiptsFragment.newInstance(rootCode)
            else -> CashbackOrdersFragment.newInstance(rootCode)
        }

        // replace leaves only the selected section's fragment in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.myFragmentContainer, fragment)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Screens started by a section, such as sign-in, report back to that section.
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun showError(retryTask: () -> Unit) {
        binding.errorLayout.show(retryTask)
    }

    override fun hideError() {
        binding.errorLayout.hide()

    }

    companion object {

        private const val ROOT_REQUEST_CODES = "root_request_codes"

        fun newInstance(rootRequestCodes: RootRequestCodes) =
            MyCashbackFragment().apply {
                arguments = bundleOf(ROOT_REQUEST_CODES to rootRequestCodes)
            }
    }
}
