/*
 * Hosts the cashback tab: a toolbar with search, wallet, QR, back and category buttons over a
 * child container that shows the root cashback screen, an internet store list or a receipt store
 * list. Clicks and search focus are passed to the presenter, which calls back into the view
 * methods here to swap child screens, show errors or ask for sign-in. Child screens live on the
 * child fragment manager's back stack, and the root screen is its first entry. Back handling and
 * the back button's visibility both depend on that stack holding more than one entry.
 */
package com.welvitix.cashback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welvitix.cashback.base.BaseTabFragment
import com.welvitix.cashback.databinding.FragmentNewCashbackDataBinding
import com.welvitix.cashback.internet.InternetStoreListFragment
import com.welvitix.cashback.receipt.ReceiptStoreListFragment
import com.welvitix.cashback.root.RootCashbackFragment
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.mediator.Feature
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.navigation.ToRootCategoryListener
import com.welvitix.core.tools.dimen
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.setTextSize
import com.welvitix.support.ui.design_system.WelvitixDefaultDialog

class CashBackDataFragment :
    BaseTabFragment<CashbackDataView, CashBackDataPresenter>(),
    CashbackDataView,
    CashbackParentFragment,
    ScrollToTopListener,
    ToRootCategoryListener,
    BackButtonListener {

    private lateinit var binding: FragmentNewCashbackDataBinding

    /**
     * The presenter gets this fragment as its view, plus request codes read from the arguments, so
     * "root_receipt_codes" must be set before the presenter is created.
     */
    override fun createPresenter() =
        DaggerCashBackDataComponent.builder()
            .view(this)
            .router(appComponent.router)
            .rootRequestCodes(rootRequestCodes)
            .useCasesComponent(useCasesComponent)
            .build()
            .getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCashbackDataBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The search field is never typed into here: gaining focus hands off to the presenter and
        // hides the keyboard.
        with(binding.searchView) {
            setTextSize(context.dimen(R.dimen.search_view_text_size))
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.searchFocused()
                    (activity as BaseActivity).hideSoftKeyboard()
                }
            }
        }

        binding.walletButton.setOnClickListenerWithDebounce {
            presenter.onWalletClicked()
        }

        binding.qrButton.setOnClickListenerWithDebounce {
            presenter.onQrClicked()
        }

        binding.backButton.setOnClickListenerWithDebounce {
            presenter.onBackPressed()
        }

        binding.categoryButton.setOnClickListenerWithDebounce {
            presenter.onCategoryButtonClick()
        }

        super.onViewCreated(view, savedInstanceState)

        // A deep link opens the tab on one of its screens, once
        if (savedInstanceState == null) presenter.openScreen(requireArguments().get("cashback_screen") as CashbackScreens?)
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus on resume lets the focus listener fire again the next time the user taps
        // the search field.
        binding.searchView.clearFocus()
    }

    /**
     * Returns false when the container is empty or its child does not implement
     * CashbackChildFragment.
     */
    override fun onScrollToTopPressed(): Boolean =
        (childFragmentManager.findFragmentById(R.id.fragmentContainer) as? CashbackChildFragment)?.scrollToTop()
            ?: false

    override fun onToRootCategoryPressed(): Boolean = presenter.toRootCategory()

    /**
     * Back is consumed only when something sits above the root screen. With the stack at [root],
     * the method returns false and the activity handles back. With the stack at [root, stores],
     * the presenter handles it and the method returns true.
     */
    override fun onBackPressed() = if (childFragmentManager.backStackEntryCount > 1) {
        presenter.onBackPressed()
        true
    } else {
        false
    }

    override fun showBackButtonIfNeed() {
        // The button shows only when a child screen sits above the root entry.
        binding.backButton.isVisible = childFragmentManager.backStackEntryCount > 1
    }

    override fun onCategoryChanged() {
        presenter.checkCategoryAndShowData()
    }

    override fun showError(retryTask: () -> Unit) {
        binding.errorLayout.show(retryTask)
    }

    override fun hideError() {
        binding.errorLayout.hide()
    }

    override fun clearSearchView() {
        // Passing false empties the field without submitting the query.
        binding.searchView.setQuery("", false)
    }

    /**
     * Only the sign-in button forwards the request code to the presenter; cancel just dismisses
     * the dialog.
     */
    override fun showNeedAuthDialiog(requestCode: Int) {
        val dialog = WelvitixDefaultDialog(requireContext())
        val title = getString(R.string.need_auth)
        val message = getString(R.string.need_auth_text)

        dialog.show(
            title,
            message,
            getString(R.string.sign_in_account),
            getString(R.string.cancel),
            positiveClickListener = {
                presenter.authClicked(requestCode)
                dialog.dismiss()
            },
            negativeClickListener = {
                dialog.dismiss()
            },
        )
    }

    override fun navigateToAuth(requestCode: Int) {
        // 87 is the feature event code that opens authorization
        (requireActivity().application as IBaseApp).appComponent.mediator.featureEventHappened(
            87, Feature.CASHBACK_FEATURE, requireActivity(), requestCode
        )
    }

    override fun showCurrentCategoryName(categoryName: String?) {
        // A null category name falls back to the catalog title.
        binding.categoryButton.text = categoryName ?: requireContext().getString(R.string.catalog)
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun popFragment() {
        childFragmentManager.popBackStackImmediate()
    }

    override fun showRootCashbackView() {
        // An alpha of 255 makes the toolbar background fully opaque.
        binding.toolbar.background.alpha = 255

        // When the stack is empty, the root screen becomes its first entry. When it has exactly
        // one entry, the root is already shown and nothing happens. When it has more, popping
        // inclusively from index 1 clears everything above the root, so [root, internet, receipt]
        // becomes [root].
        if (childFragmentManager.backStackEntryCount == 0) {
            replaceFragment(
                RootCashbackFragment.newInstance(rootRequestCodes),
                RootCashbackFragment::class.java.simpleName
            )
        } else if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate(
                childFragmentManager.getBackStackEntryAt(1).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * Each store list is pushed as a new entry, so back returns to the previous screen.
     */
    override fun showInternetStores(category: InternetCategory) {
        replaceFragment(
            InternetStoreListFragment.newInstance(rootRequestCodes, category),
            InternetStoreListFragment::class.java.simpleName
        )
    }

    override fun showQrStores(category: ReceiptCategory) {
        replaceFragment(
            ReceiptStoreListFragment.newInstance(rootRequestCodes, category),
            ReceiptStoreListFragment::class.java.simpleName
        )
    }

    /**
     * The tag serves as both the fragment tag and the back stack name. executePendingTransactions
     * runs the commit at once, so backStackEntryCount already includes the new entry when it is
     * read right after this call.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
        childFragmentManager.executePendingTransactions()
    }

    /**
     * requireArguments throws if there are no arguments, and the non-null cast throws if the key
     * is absent.
     */
    private val rootRequestCodes
        get() = requireArguments().get("root_receipt_codes") as RootRequestCodes
}
