/*
 * Hosts the bottom-tab navigation shell: it builds its presenter through a Dagger component and
 * sends tab selection, back presses, new intents and search queries to that presenter, while
 * RootNavigator swaps tab fragments in R.id.container. Navigation events come back through
 * onNavigate, which checks the matching bottom menu item and reports the tab to the presenter. The
 * navigator is saved and restored with the instance state, and a fresh start clears leftover
 * fragments before the presenter reads the deep-link, push-filter and route extras. The activity
 * also shows the in-app update snackbar and the survey dialog, and asks once each for notification
 * and location permissions.
 */
package com.welvitix.ui.root

import android.Manifest
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.welvitix.R
import com.welvitix.cashback.basesuggests.BaseCashbackSuggestsFragment
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.navigation.ToRootCategoryListener
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.view.SurveyBottomDialog
import com.welvitix.databinding.ActivityRootBinding
import com.welvitix.deeplink.DeepLink
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.viewmodel.PushFilterData
import com.welvitix.ui.root.viewmodel.TabScreenMapper
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.huawei.agconnect.config.AGConnectServicesConfig

class RootActivity : BasePresenterActivity<RootPresenter>(), RootView {

    /**
     * The request codes tell permission requests apart; the keys name the "app_prefs" flags that
     * record whether each request has already been shown.
     */
    companion object {
        const val REQUEST_CODE_NOTIFICATIONS = 1001
        const val REQUEST_CODE_LOCATION = 1002
        const val KEY_NOTIFICATIONS_PERMISSION_ASKED = "notifications_permission_asked"
        const val KEY_LOCATION_PERMISSION_ASKED = "location_permission_asked"
    }

    private lateinit var binding: ActivityRootBinding

    /**
     * Created on first access, so the first access must come after the fragment manager is usable.
     * Every navigation both checks the bottom menu item and notifies the presenter, which keeps
     * the bar and the presenter's idea of the current tab in step.
     */
    override val navigator: RootNavigator by lazy {
        RootNavigator(
            activity = this,
            fragmentManager = supportFragmentManager,
            fragmentContainerId = R.id.container,
            onNavigate = { tabScreen -> selectTab(tabScreen); presenter.onTabChanged(tabScreen) },
            onBackToUnexistingScreen = { presenter.onBackToUnexistingScreen(it) },
            screenMapper = TabScreenMapper::getScreen
                                        )
    }

    /**
     * The component receives this activity as the view, the mapper object and the app router, and
     * then injects the activity. The cast throws ClassCastException if useCasesComponent is not a
     * UseCasesComponent.
     */
    override fun createPresenter(): RootPresenter {
        val component = DaggerRootComponent.builder()
            .view(this)
            .screenMapper(TabScreenMapper)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build()
        component.inject(this)
        return component.presenter
    }

    @Suppress("ComplexMethod", "LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AGConnectServicesConfig.fromContext(this).getString("client/app_id")

        binding = ActivityRootBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navigationView.inflateMenu(R.menu.root)

        // A fresh launch, or a restore where the navigator holds no current fragment, starts
        // clean. Any fragments the system recreated are removed first, so they cannot linger under
        // the ones the presenter opens for the intent extras.
        if (savedInstanceState == null || navigator.currentFragment == null) {
            supportFragmentManager.fragments
                    .takeIf { it.isNotEmpty() }
                    ?.let { fragments ->
                        supportFragmentManager.beginTransaction().run {
                            fragments.forEach { remove(it) }
                            // This commit still goes ahead even if the state has already been
                            // saved.
                            commitAllowingStateLoss()
                        }
                    }
            presenter.onCreateInitial(
                intent.getParcelableExtra<DeepLink>("deep_link"),
                intent.getParcelableExtra<PushFilterData>("push_filter_data"),
                intent.getParcelableExtra<RootScreenRoute>("route")
                                     )
        }

        binding.navigationView.run {
            prepare(this)

            if (isFrendiFlavor()) {
                setBackgroundResource(R.color.black)
            } else {
                setBackgroundResource(R.color.colorPrimary)
            }

            // Returning true lets the bar show the item as selected. Menu ids with no tab mapping
            // return false, so the selection is refused.
            setOnNavigationItemSelectedListener { menuItem ->
                val tab = TabScreenMapper.getTabScreen(menuItem.itemId)
                if (tab != null) {
                    presenter.onTabSelected(tab)
                    true
                } else {
                    false
                }
            }
            // Tapping the tab that is already selected goes to onTabReselected instead; unmapped
            // ids are ignored.
            setOnNavigationItemReselectedListener { menuItem ->
                val tab = TabScreenMapper.getTabScreen(menuItem.itemId)
                if (tab != null) {
                    presenter.onTabReselected(tab)
                }
            }
        }

        // Запрашиваем разрешение на уведомления для Android 13+
        requestNotificationPermissionIfNeeded()

        // Запрашиваем разрешение на геолокацию
        requestLocationPermissionIfNeeded()
    }

    override fun cleanStackExcludeCurrentFragment() {
        navigator.cleanStackExcludeCurrentFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroyView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.onNewIntent(
            intent.getParcelableExtra<DeepLink>("deep_link"),
            intent.getParcelableExtra<PushFilterData>("push_filter_data"),
            intent.getParcelableExtra<RootScreenRoute>("route")
                             )

        // A search intent is forwarded along with the currently shown tab, so the presenter knows
        // which tab should handle the query.
        if (intent.action == Intent.ACTION_SEARCH) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            presenter.onSearchQueryReceived(navigator.currentTab, query.toString())
        }
    }

    /**
     * Back handling goes in priority order: the current tab fragment may consume it; otherwise a
     * BaseCashbackSuggestsFragment placed over the whole content area is removed, with the
     * keyboard hidden; only then does the presenter navigate back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val currentFragment = navigator.currentFragment
        if (currentFragment is BackButtonListener && currentFragment.onBackPressed()) {
            return
        }
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is BaseCashbackSuggestsFragment) {
            hideSoftKeyboard()
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            return
        }
        presenter.onBackClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigator.onSaveInstanceState(outState)
    }

    /**
     * After the navigator restores its tab, the bottom bar is set up again and the restored tab's
     * item is checked, so the highlighted tab matches the fragment on screen.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        navigator.onRestoreInstanceState(savedInstanceState)
        binding.navigationView.setup(TabScreenMapper.getId(navigator.currentTab))
    }

    /**
     * If the screen has no menu id, findItem returns null and no item changes.
     */
    override fun selectTab(tabScreen: Screen) {
        binding.navigationView.selectMenuItem(TabScreenMapper.getId(tabScreen))
    }

    /**
     * Because && binds tighter than ||, onToRootCategoryPressed is only asked when the
     * scroll-to-top check does not apply or returns false. If neither handler consumes the
     * reselect, the presenter pops the tab back to its root.
     */
    override fun reselectTab(tabScreen: Screen) {
        val currentFragment = navigator.currentFragment
        if (currentFragment is ScrollToTopListener && currentFragment.onScrollToTopPressed() ||
            currentFragment is ToRootCategoryListener && currentFragment.onToRootCategoryPressed()) {
            return
        }
        presenter.onBackToRoot()
    }

    override fun showSurveyDialog(userName: String?) {
        SurveyBottomDialog(this, userName,
            positiveClickListener = presenter::onSurveyShowClick,
            negativeClickListener = presenter::onSurveyCloseClick
        ).show()
    }

    /**
     * The snackbar attaches to the first CoordinatorLayout found inside the container, or to the
     * container itself. It stays up until it is acted on; only a swipe dismissal is reported, and
     * the install action goes to onCompleteUpdateClicked.
     */
    override fun showUpdateDownloadedMessage() {
        val root = binding.container
        (findCoordinatorLayout(root) ?: root)
            .let { view ->
                Snackbar.make(view, R.string.root_in_app_update_downloaded, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.root_in_app_update_install) {
                        presenter.onCompleteUpdateClicked()
                    }
            }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (event == DISMISS_EVENT_SWIPE) {
                        presenter.onCompleteUpdateDismissed()
                    }
                }
            })
            .setup()
            .show()
    }

    private fun requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions return
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val prefs: SharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val asked = prefs.getBoolean(KEY_NOTIFICATIONS_PERMISSION_ASKED, false)
        val granted = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) return
        // The flag is set right after the request, whatever the user answers. A denied permission
        // is therefore never requested again from here.
        if (!asked) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_NOTIFICATIONS)
            prefs.edit().putBoolean(KEY_NOTIFICATIONS_PERMISSION_ASKED, true).apply()
        }
    }

    private fun requestLocationPermissionIfNeeded() {
        val prefs: SharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val alreadyAsked = prefs.getBoolean(KEY_LOCATION_PERMISSION_ASKED, false)
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Only the permissions that are still missing are requested. For example, if coarse is
        // granted and fine is not, the array holds only ACCESS_FINE_LOCATION.
        val missingPermissions = locationPermissions.filter { permission ->
            checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
        }
        if (missingPermissions.isEmpty()) return
        // As with notifications, at most one request is ever made; the stored flag stops any later
        // attempt, even after a denial.
        if (!alreadyAsked) {
            requestPermissions(missingPermissions.toTypedArray(), REQUEST_CODE_LOCATION)
            prefs.edit().putBoolean(KEY_LOCATION_PERMISSION_ASKED, true).apply()
        }
    }

    private fun BottomNavigationView.setup(currentItemId: Int) {
        prepare(this)
        selectMenuItem(currentItemId)
    }

    private fun BottomNavigationView.selectMenuItem(@IdRes itemId: Int) {
        menu.findItem(itemId)?.isChecked = true
    }

    /**
     * The first child must be a BottomNavigationMenuView, or the cast throws. Each item must also
     * contain both label views, or the !! throws. COMPLEX_UNIT_PX applies the tab_text_size value
     * as raw pixels to both labels, and the large label loses its padding.
     */
    private fun prepare(navigationView: BottomNavigationView) {
        val menuView = navigationView.getChildAt(0) as BottomNavigationMenuView
        (0 until menuView.childCount).forEach {
            val tabItem = menuView.getChildAt(it)

            val largeLabel = tabItem.findViewById<TextView>(com.google.android.material.R.id.navigation_bar_item_large_label_view)!!
            largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, Resources.dimen(largeLabel.context, R.dimen.tab_text_size).toFloat())
            largeLabel.setPadding(0, 0, 0, 0)

            val smallLabel = tabItem.findViewById<TextView>(com.google.android.material.R.id.navigation_bar_item_small_label_view)!!
            smallLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, Resources.dimen(smallLabel.context, R.dimen.tab_text_size).toFloat())
        }
    }

    /**
     * Children are checked in order. A CoordinatorLayout child is returned at once; for the first
     * other ViewGroup child, that child's recursive result is returned directly. Null comes back
     * when root has no ViewGroup children.
     */
    private fun findCoordinatorLayout(root: ViewGroup): CoordinatorLayout? {
        root.children.forEach { viewGroup ->
            if (viewGroup is CoordinatorLayout) {
                return viewGroup
            } else if (viewGroup is ViewGroup) {
                return findCoordinatorLayout(viewGroup)
            }
        }
        return null
    }

    /**
     * If the snackbar's text view is found, its text turns white. The same Snackbar is returned,
     * so the call chain can continue with show.
     */
    private fun Snackbar.setup(): Snackbar {
        (view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as? TextView)?.run {
            setTextColor(ContextCompat.getColor(this@RootActivity, android.R.color.white))
        }

        return this
    }

}
