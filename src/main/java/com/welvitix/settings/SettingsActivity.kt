/*
 * Runs the settings screen. It builds its presenter from the settings Dagger component and shows
 * the settings rows in a RecyclerView through a controller. It also turns the presenter's view
 * calls into dialogs, a progress bar and an error layout. Row taps and debug toggles in the
 * controller call presenter methods directly, and choices made in dialogs are sent back to the
 * presenter in the same way. A confirmed phone change puts an attach-phone fragment into the
 * container, and when that fragment reports a change the presenter reloads the data. showData
 * writes into the controller created in onCreate, so it must not be called before onCreate runs.
 */
package com.welvitix.settings

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityFragmentNavigator
import com.welvitix.data.di.component.ServerConfigComponent
import com.welvitix.settings.attachphone.AttachPhoneFragment
import com.welvitix.settings.attachphone.AttachPhoneListener
import com.welvitix.settings.databinding.ActivitySettingsBinding
import com.welvitix.settings.genderpicker.GenderPickerDialog
import com.welvitix.settings.view.SupportedDatePickerDialog
import com.github.terrakok.cicerone.Navigator
import java.util.Calendar
import java.util.Date

class SettingsActivity : BasePresenterActivity<SettingsPresenter>(), SettingsView, AttachPhoneListener {

    private lateinit var binding: ActivitySettingsBinding
    private lateinit var settingsController: SettingsController

    /**
     * Built on first use. Fragments go into the container view, and the trailing lambda always
     * returns false.
     */
    override val navigator: Navigator by lazy {
        ActivityFragmentNavigator(this, supportFragmentManager, R.id.container) { false }
    }

    /**
     * Each call builds a new component with this activity bound as the view. The router and
     * mediator come from the app component, and the server config use case comes from its own
     * component, initialised with the application context.
     */
    override fun createPresenter(): SettingsPresenter = DaggerSettingsComponent.factory().create(
            view = this,
            router = appComponent.router,
            featureMediator = appComponent.mediator,
            serverConfigUseCase = ServerConfigComponent.Initializer.init(applicationContext).serverUseCase,
            useCasesComponent = useCasesComponent
    ).presenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)

        // The result is set to OK before anything else, so the caller gets OK however the screen
        // is closed, unless it is set again later.
        setResult(Activity.RESULT_OK)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // The container takes clicks only while a fragment is on the back stack, so an empty
        // container does not swallow touches.
        supportFragmentManager.addOnBackStackChangedListener {
            binding.container.isClickable = supportFragmentManager.backStackEntryCount != 0
        }

        // Each callback is a bound reference to a presenter method, so the presenter must already
        // exist at this point in onCreate.
        settingsController = SettingsController(
                context = this,
                itemViewCallback = presenter::onItemClick,
                noCacheListener = presenter::onNoCacheClicked,
                vwoDebugModeListener = presenter::onVwoDebugModeChanged,
                trustUntrustedCertificatesListener = presenter::onTrustUntrustedCertificatesListenerChanged,
                analyticsDebugModeListener = presenter::onAnalyticsDebugModeChanged
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setController(settingsController)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up button behaves like back, which pops a stacked attach-phone fragment
        // before it closes the screen.
        android.R.id.home -> {
            onBackPressed()
            false
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The attach-phone flow calls this after the phone changes, and the presenter then fetches the
     * user data again.
     */
    override fun onPhoneChanged() {
        presenter.updateAndGetData()
    }

    override fun showLogoutConfirmDialog() {
        AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit) { dialog, _ ->
                    presenter.onConfirmLogout()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * The email is placed into the message string as its format argument.
     */
    override fun showConfirmChangePhoneDialog(userEmail: String) {
        AlertDialog.Builder(this)
                .setTitle(R.string.change_phone_title)
                .setMessage(getString(R.string.change_phone_message, userEmail))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, AttachPhoneFragment())
                            .addToBackStack(null)
                            .commit()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun showData(
            versionName: String,
            versionCode: Int,
            currentServer: String,
            isEnablePrivateSettings: Boolean,
            isDevelop: Boolean,
            noCache: Boolean,
            vwoDebugMode: Boolean,
            trustUntrustedCertificates: Boolean,
            analyticsDebugMode: Boolean,
            user: User?,
            cities: String
    ) {
        // The version is shown as the name followed by the code in parentheses, for example "2.1
        // (45)".
        settingsController.fillController(
                user = user,
                cities = cities,
                version = "$versionName ($versionCode)",
                currentServer = currentServer,
                isEnablePrivateSettings = isEnablePrivateSettings,
                isDevelop = isDevelop,
                noCache = noCache,
                vwoDebugMode = vwoDebugMode,
                trustUntrustedCertificates = trustUntrustedCertificates,
                analyticsDebugMode = analyticsDebugMode
        )
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showError() {
        // The error layout gets the reload callback, so its retry action reaches the presenter.
        binding.errorLayout.show(presenter::onReload)
    }

    override fun hideError() {
        binding.errorLayout.hide()
    }

    override fun showBirthdayPicker(birthday: Date?) {
        val listener = object : SupportedDatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                // Calendar months start at zero, so the month is shifted by one before it reaches
                // the presenter. March arrives as 2 and is passed on as 3.
                presenter.onBirthDaySelected(year, month + 1, dayOfMonth)
            }
        }
        val calendar = Calendar.getInstance()
        // When there is no stored birthday, the picker opens on the current date.
        calendar.time = birthday ?: Date()
        val dialog = SupportedDatePickerDialog(
                context = this,
                themeResId = R.style.DatePickerDialogTheme,
                listener = listener,
                year = calendar[Calendar.YEAR],
                monthOfYear = calendar[Calendar.MONTH],
                dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        )
        // Runs before show. It walks the picker's view tree and tints every nested NumberPicker
        // divider with the accent color.
        dialog.datePicker.setupDividerColors()
        dialog.show()
    }

    override fun showGenderPicker(gender: Gender) {
        val genderPickerDialog = GenderPickerDialog(this, R.style.Theme_App_Dialog_BottomSheet)
        // The dialog opens with the current gender preselected.
        genderPickerDialog.setGender(gender)
        genderPickerDialog.setGenderSelectedListener { selectedGender ->
            presenter.onGenderSelected(selectedGender)
            // The dialog closes only after the choice has been reported to the presenter.
            genderPickerDialog.dismiss()
        }
        genderPickerDialog.show()
    }

    /**
     * Depth-first walk over all descendants. A NumberPicker is tinted and not searched further,
     * and any other ViewGroup is descended into.
     */
    private fun ViewGroup.setupDividerColors() {
        var i = 0
        val count = childCount
        while (i < count) {
            val child = getChildAt(i)
            if (child is NumberPicker) {
                child.setDividerColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else if (child is ViewGroup) {
                (child as ViewGroup).setupDividerColors()
            }
            i++
        }
    }

    // Replaces the picker's private selection divider drawable via reflection.
    private fun NumberPicker.setDividerColor(color: Int) = NumberPicker::class.java.declaredFields.forEach {
        // Matches the field by name. return@forEach ends only this lambda call, so the scan still
        // goes through the remaining fields after the match.
        if (it.name == "mSelectionDivider") {
            it.isAccessible = true
            // If the reflective write fails, the error is swallowed and the picker keeps its
            // default divider.
            try {
                it.set(this, ColorDrawable(color))
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: Resources.NotFoundException) {
            } catch (ignored: IllegalAccessException) {
            }
            return@forEach
        }
    }
}
