/*
 * Shows a help screen with a phone block, a message form and a completion block. It forwards user
 * actions to HelpPresenter and draws whatever the presenter pushes back through the HelpView
 * methods. The presenter is built from Intent extras. Each createIntent overload sets only one of
 * them: a receipt, a receipt list or extra text.
 */
package com.welvitix.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.welvitix.R
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.ActivityHelpBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator
import java.util.ArrayList

class HelpActivity : BasePresenterActivity<HelpPresenter>(), HelpView {

    /**
     * Assigned at the start of onCreate; every HelpView method reads it, so a call before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHelpBinding

    override val navigator: Navigator by lazy {
        ActivityNavigator(this)
    }

    /**
     * Each extra is read with a safe cast, so an absent or differently typed value becomes null;
     * an intent from createIntent(context, receipt), for example, yields a receipt and null for
     * the list and the extra text.
     */
    override fun createPresenter() =
        DaggerHelpComponent.factory()
            .create(
                view = this,
                router = appComponent.router,
                receipt = intent.getSerializableExtra(RECEIPT_KEY) as? Receipt,
                receiptsOnCheck = intent.getSerializableExtra(RECEIPTS_ON_CHECK_LIST_KEY) as? List<ReceiptOnCheck>,
                additionalInfo = intent.getStringExtra(ADDITIONAL_KEY),
                useCasesComponent = useCasesComponent as UseCasesComponent
            )
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHelpBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // The phone text and the phone button both pass the number currently shown, which
        // showPhone sets, to the presenter.
        binding.blockHelpPhone.phoneText.setOnClickListenerWithDebounce {
            presenter.onPhoneClicked(binding.blockHelpPhone.phoneText.text.toString())
        }
        binding.blockHelpPhone.phoneButton.setOnClickListenerWithDebounce {
            presenter.onPhoneClicked(binding.blockHelpPhone.phoneText.text.toString())
        }
        binding.blockHelpMessage.sendButton.setOnClickListenerWithDebounce {
            val email = binding.blockHelpMessage.emailEdit.text.toString().trim { it <= ' ' }
            val message = binding.blockHelpMessage.messageEdit.text.toString().trim { it <= ' ' }
            presenter.onSendClicked(email, message)
        }
        binding.blockHelpDone.closeButton.setOnClickListenerWithDebounce {
            presenter.onClickClose()
        }

        binding.blockHelpMessage.messageDescriptionText.setText(getString(R.string.write_about_your_experience))

        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation closes the screen, but the base handler's result is still returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showPhone(phone: String) {
        binding.blockHelpPhone.phoneText.text = phone
    }

    override fun showPhoneHelpText(helpText: String) {
        binding.blockHelpPhone.helpDescriptionText.text = helpText
    }

    /**
     * Replaces the form with the completion block: the keyboard is hidden, progress and content
     * are removed and the status bar takes the materialGreen color.
     */
    override fun showDoneView() {
        hideSoftKeyboard()
        binding.blockHelpDone.doneLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        window.statusBarColor = ContextCompat.getColor(this, R.color.materialGreen)
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showEmail(email: String) {
        // Fills the address only into an empty field, so text the user already typed is not
        // overwritten.
        if (binding.blockHelpMessage.emailEdit.text.toString().isEmpty()) {
            binding.blockHelpMessage.emailEdit.setText(email)
        }
    }

    override fun showEmailInvalidError() {
        binding.blockHelpMessage.emailEdit.error = getString(R.string.email_invalid)
    }

    override fun showFillAllError() {
        // Marks only the blank fields: with an address entered and a message of spaces, only the
        // message field gets the error.
        if (binding.blockHelpMessage.emailEdit.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.blockHelpMessage.emailEdit.error = getString(R.string.fill_all_fields)
        }
        if (binding.blockHelpMessage.messageEdit.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.blockHelpMessage.messageEdit.error = getString(R.string.fill_all_fields)
        }
    }

    override fun hideHint() {
        binding.blockHelpMessage.messageDescriptionText.visibility = View.GONE
    }

    companion object {
        private const val RECEIPT_KEY = "receipt"
        private const val RECEIPTS_ON_CHECK_LIST_KEY = "receipts_on_check"
        private const val ADDITIONAL_KEY = "additional"
        internal fun createIntent(context: Context, additionalInfo: String? = null): Intent {
            return Intent(context, HelpActivity::class.java).apply {
                putExtra(ADDITIONAL_KEY, additionalInfo)
            }
        }

        internal fun createIntent(context: Context, receipt: Receipt): Intent {
            return Intent(context, HelpActivity::class.java).apply {
                putExtra(RECEIPT_KEY, receipt)
            }
        }

        /**
         * The list is copied into an ArrayList so it goes through the Serializable putExtra
         * overload, which createPresenter reads back with getSerializableExtra.
         */
        internal fun createIntent(context: Context, receiptsOnCheck: List<ReceiptOnCheck>): Intent {
            return Intent(context, HelpActivity::class.java).apply {
                putExtra(RECEIPTS_ON_CHECK_LIST_KEY, ArrayList(receiptsOnCheck))
            }
        }
    }
}
