/*
 * Hosts the Profile tab: it builds the presenter through DaggerProfileComponent and owns one
 * ProfileController for its lifetime. It implements ProfileView by turning presenter calls into
 * controller state changes, refresh-spinner and error-layout toggles, or screen launches. The
 * controller is created in onCreate, so every view recreated later attaches to the same controller
 * and its state.
 */
package com.welvitix.ui.root.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welvitix.R
import com.welvitix.common.model.profile.ProfileData
import com.welvitix.common.model.user.User
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.update
import com.welvitix.databinding.FragmentProfileBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.navigation.screen.showChatScreen
import com.welvitix.ui.base.BaseTabFragment
import com.welvitix.ui.help.HelpScreen

class ProfileFragment : BaseTabFragment<ProfileView, ProfilePresenter>(), ProfileView, ScrollToTopListener {

    private lateinit var binding: FragmentProfileBinding
    private lateinit var controller: ProfileController

    override fun createPresenter(): ProfilePresenter {
        // The application and the use-case component are cast to the expected types, and a
        // mismatch throws ClassCastException here. The SBP helper is built from the use-case
        // component and the Google Pay helper from the current activity.
        val app = requireActivity().applicationContext as IBaseApp
        return DaggerProfileComponent.builder()
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .view(this)
            .router(appComponent.router)
            .sbp(app.getSbpComponent(useCasesComponent).provideSbp())
            .googlePay(app.getGooglePayComponent(requireActivity()).provideGooglePay())
            .mediator(appComponent.mediator)
            .build()
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = ProfileController(requireContext(), presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.settingsButton.setOnClickListener { presenter.onSettingsClicked() }
        binding.refreshLayout.apply {
            setOnRefreshListener { presenter.onRefresh() }
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
        }
        // Listeners and the controller are set before super.onViewCreated, so the view is fully
        // wired when the base class's code runs.
        binding.recyclerView.setController(controller)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Expands the app bar as well as scrolling, so the header shows again; returning true reports
     * the press as handled.
     */
    override fun onScrollToTopPressed(): Boolean {
        binding.appBarLayout.setExpanded(true, true)
        binding.recyclerView.scrollToTop()
        return true
    }

    override fun showProfile(profileData: ProfileData) {
        // Controller setters only store state, so each call goes through update, which
        // updateScreen also calls on its own to redraw without a change.
        controller.update { setProfile(profileData) }
    }

    override fun showCouponsLoading(type: MyCouponsTypes) {
        controller.update { setCouponsLoading(type) }
    }

    override fun showCoupons(type: MyCouponsTypes, coupons: List<MyPurchase>, isGooglePayReady: Boolean, isRemoveEnabled: Boolean) {
        controller.update { setCoupons(type, coupons, isGooglePayReady, isRemoveEnabled) }
    }

    override fun showLoading() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showErrorOnLoadScreen() {
        // The retry action is onReload, which hides this layout and reloads the profile.
        binding.errorLayout.show(presenter::onReload)
    }

    override fun hideError() {
        binding.errorLayout.hide()
    }

    override fun showChatScreen(user: User?) {
        requireContext().showChatScreen(user)
    }

    override fun showSupportScreen() {
        // Used when the chat feature toggle is off.
        startActivity(HelpScreen().getIntent(requireContext()))
    }

    override fun updateScreen() {
        controller.update()
    }
}
