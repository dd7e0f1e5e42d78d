/*
 * Screen where a user without an account types an email to claim a free deal. It reads the deal
 * offer and price from intent extras, builds its presenter through a generated Dagger component
 * with those values, and forwards the typed address to the presenter when the button is tapped. If
 * either extra is missing, it calls finish but still builds a presenter with a null offer and
 * price.
 */
package com.welvitix.ui.mail

import android.os.Build
import android.os.Bundle
import android.view.View
import com.welvitix.R
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.databinding.ActivityEnterMailBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class MailActivity : BasePresenterActivity<MailPresenter>(), MailView {

    /**
     * Created on first access, so the navigator is bound to this activity instance.
     */
    private val navigatorInstance: Navigator by lazy { ActivityNavigator(this) }
    private lateinit var binding: ActivityEnterMailBinding

    override val navigator: Navigator
        get() = navigatorInstance

    override fun createPresenter(): MailPresenter {
        val useCaseComponent = (useCasesComponent as UseCasesComponent)
        // Reading the lazy extras here needs the activity's intent to be available already.
        return if (dealOfferArg != null && priceArg != null){
            DaggerMailComponent.builder()
                .useCasesComponent(useCaseComponent)
                .view(this)
                .dealOffer(dealOfferArg)
                .price(priceArg)
                .router(appComponent.router)
                .build()
                .getPresenter()
        } else {
            // finish only asks for the activity to close; this branch still builds and returns a
            // presenter.
            finish()
            DaggerMailComponent.builder()
                .useCasesComponent(useCaseComponent)
                .view(this)
                .dealOffer(null)
                .price(null)
                .router(appComponent.router)
                .build()
                .getPresenter()
        }

    }

    private val dealOfferArg: DealOffer? by lazy {
        // From API 33 the typed getSerializableExtra overload is used; older versions cast the
        // result, which gives null if the extra is absent or of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            "dealOffer",
            DealOffer::class.java
        )
        else intent.getSerializableExtra("dealOffer") as? DealOffer
    }

    private val priceArg: Price? by lazy {
        // The key "price_key" matches the one MailScreen writes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("price_key", Price::class.java)
        else intent.getSerializableExtra("price_key") as? Price
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterMailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.resultButton.setOnClickListener {
            val mail = binding.mailEditText.text.toString()
            presenter.sendClicked(mail)
        }
    }

    override fun showMailValidationError() {
        binding.mailInputLayout.error = getString(R.string.email_validation_error)
    }


    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if(show) View.VISIBLE else View.GONE
    }

}
