/*
 * Fragment that shows the bank apps available for a payment and forwards taps to its presenter.
 * newInstance stores the package names in the arguments, and createPresenter reads them back into
 * a Dagger component. Views are set up in onViewCreated before the base call. After a bank is
 * picked, navigateBack either pops the back stack or finishes the activity.
 */
package com.welvitix.checkout.banks_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvitix.checkout.R
import com.welvitix.checkout.banks_list.epoxy.Bank
import com.welvitix.checkout.banks_list.epoxy.MyBanksController
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentMyBanksBinding
import com.welvitix.core.extensions.or0
import com.welvitix.core.tools.update

class BanksListFragment : CheckoutBaseFragment<BanksListPresenter>(), BanksListView {

    private lateinit var binding: FragmentMyBanksBinding
    private lateinit var controller: MyBanksController
    /**
     * Inflated from the stub in onViewCreated; it stays null until then, so loading calls made
     * earlier do nothing.
     */
    private var viewStubLoadingView: View? = null

    companion object {
        const val PACKAGES = "packages"

        @JvmStatic
        fun newInstance(bankPackages: List<String>): BanksListFragment {
            val bundle = Bundle().apply {
                // putStringArrayList needs an ArrayList, so the list is copied into one.
                putStringArrayList(PACKAGES, ArrayList<String>().apply { addAll(bankPackages) })
            }
            return BanksListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * requireArguments throws if the fragment was built without arguments; a bundle without the
     * key gives a null list.
     */
    override fun createPresenter(): BanksListPresenter {
        return DaggerBanksListComponent.builder()
            .view(this)
            .useCasesComponent(useCasesComponent)
            .packageList(requireArguments().getStringArrayList(
                PACKAGES ))
            .build()
            .presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyBanksBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each bank tap goes straight to the presenter's bankClicked.
        controller = MyBanksController(presenter::bankClicked)
        with(binding) {
            myBanksRecyclerView.setController(controller)
            // A ViewStub can be inflated only once, and each onCreateView makes a new binding, so
            // this runs once per stub.
            viewStubLoadingView = loadingViewStub.inflate()

        }
        // The controller and loading view are set before super, so anything it triggers finds them
        // ready.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentActionListener.setTitle(getString(R.string.sbp_apps_title))
        fragmentActionListener.setBackButtonEnabled(true)
    }

    override fun showBanks(banks: List<Bank>) {
        controller.update {
            setBanks(banks)
        }
    }

    override fun loading(loading: Boolean) {
        viewStubLoadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun navigateBack() {
        // A null fragmentManager counts as 0 entries. With no entry, this fragment is checkout's
        // first step (CheckoutActivity shows that one outside the back stack), so the activity is
        // finished instead of popping.
        if (fragmentManager?.backStackEntryCount.or0() == 0) {
            requireActivity().finish()
            return
        }
        fragmentManager?.popBackStack()
    }
}
