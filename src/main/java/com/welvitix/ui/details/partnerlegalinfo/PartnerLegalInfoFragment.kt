/*
 * A fragment that shows partner legal info in a list. createPresenter reads the list from the
 * fragment arguments written by newInstance and builds the presenter through the Dagger component.
 * onActivityCreated creates the controller before calling presenter.onControllerInited, which
 * calls back into showData. That order matters, because showData uses the lateinit controller.
 */
package com.welvitix.ui.details.partnerlegalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.update
import com.welvitix.databinding.FragmentPartnerLegalInfoBinding
import com.welvitix.di.component.UseCasesComponent

class PartnerLegalInfoFragment : BasePresenterFragment<PartnerLegalInfoPresenter>(),
    PartnerLegalInfoView {

    private lateinit var controller: PartnerLegalInfoController
    private lateinit var binding: FragmentPartnerLegalInfoBinding

    override fun createPresenter(): PartnerLegalInfoPresenter {
        // The list is read under the key newInstance writes and cast back to a list. A missing or
        // null entry throws BadParamsException instead of building a presenter with no data.
        return DaggerPartnerLegalInfoComponent.factory()
            .create(
                view = this,
                partnerLegalInfo = requireArguments().get("partner_legal_info")?.let { it as List<DealOffer.PartnerLegalInfo> }?: throw BadParamsException("partner_legal_info is missing or null!"),
                useCasesComponent = useCasesComponent as UseCasesComponent
            )
            .presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPartnerLegalInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.apply {
            navigationIcon =  ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow)
            setNavigationOnClickListener {
                // The presenter is notified before the activity's own back handling runs.
                presenter.onBackPressed()
                (activity as BaseActivity).onBackPressed()
            }
        }

        controller = PartnerLegalInfoController()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            setController(controller)
        }

        // This must come after setController, since the presenter responds at once by calling
        // showData, which needs the controller.
        presenter.onControllerInited()
    }

    override fun showData(partnerLegalInfo: List<DealOffer.PartnerLegalInfo>) {
        // The list is handed to the controller inside update rather than assigned directly.
        controller.update {
            partnerLegalInfo(partnerLegalInfo)
        }
    }

    companion object {
        fun newInstance(partnerLegalInfo: List<DealOffer.PartnerLegalInfo>) = PartnerLegalInfoFragment().apply {
            // The list is copied into an ArrayList and stored under the key that createPresenter
            // reads.
            arguments = bundleOf("partner_legal_info" to ArrayList(partnerLegalInfo))
        }
    }
}
