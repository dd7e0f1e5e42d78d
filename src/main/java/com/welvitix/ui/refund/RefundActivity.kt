/*
 * Runs the refund screen for one purchase, which is passed in the intent by createInstance.
 * createPresenter reads that purchase and builds the presenter through RefundComponent. onCreate
 * renders the form through a RefundController that is wired to the presenter's callbacks, and the
 * refund button hands control to presenter.acceptClicked. The presenter then calls back through
 * the RefundView methods below to fill the form, toggle progress, warn about missing input or
 * confirm success.
 */
package com.welvitix.ui.refund

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.welvitix.R
import com.welvitix.common.model.refund.RefundReason
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.databinding.ActivityRefundBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.show
import com.welvitix.ui.refund.views.RefundTypeView
import com.github.terrakok.cicerone.Navigator

class RefundActivity : BasePresenterActivity<RefundPresenter>(), RefundView {

    private val activityNavigator by lazy {
        ActivityNavigator(this)
    }

    /**
     * Backed by a lazy delegate, so one ActivityNavigator is created on first access and returned
     * on every later read.
     */
    override val navigator: Navigator get() = activityNavigator

    protected lateinit var binding: ActivityRefundBinding
    lateinit var controller: RefundController

    /**
     * The purchase comes from the extra written by createInstance, so the activity must be started
     * with that intent or the cast throws.
     */
    override fun createPresenter(): RefundPresenter {
        return DaggerRefundComponent.factory()
            .create(
                this,
                intent.getSerializableExtra(PURCHASE_KEY) as MyPurchase,
                useCasesComponent as UseCasesComponent
            ).presenter
    }

    companion object {
        private const val PURCHASE_KEY = "purchase_key"

        /**
         * The purchase is stored as a Serializable extra, matching the getSerializableExtra read
         * in createPresenter.
         */
        fun createInstance(context: Context, purchase: MyPurchase): Intent {
            return Intent(context, RefundActivity::class.java).also {
                it.putExtra(PURCHASE_KEY, purchase)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the controller lines below, which read
        // binding.epoxyRefund and binding.refundBtn.
        binding = ActivityRefundBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            setSupportActionBar(it.toolbar)

            supportActionBar?.run {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

        }
        // Passes method references, so each edit in the list goes straight to the presenter. The
        // controller must exist before showData is called, because it is lateinit.
        controller =
            RefundController(
                baseContext,
                presenter::refundTypeChanged,
                presenter::refundReasonChanged,
                presenter::refundDescription,
                presenter::couponSelectedListener
            )
        binding.epoxyRefund.setController(controller)

        binding.refundBtn.setOnClickListener { presenter.acceptClicked() }
    }

    override fun showData(
        canBeRefundToCard: Boolean,
        reasons: List<RefundReason>,
        purchase: MyPurchase,
        refundType: RefundTypeView.RefundType
    ) {
        // The controller resets coupon selection and rebuilds its rows on each call.
        controller.showData(canBeRefundToCard, reasons, purchase, refundType)
    }

    override fun showProgress(show: Boolean) {
        binding.refundProgress.show(show)
    }

    /**
     * The three showNeed methods differ only in the string they show as a short toast.
     */
    override fun showNeedReason() {
        Toast.makeText(
            this,
            this.resources.getString(R.string.refund_need_reason),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun showNeedSelectCoupon() {
        Toast.makeText(
            this,
            this.resources.getString(R.string.refund_need_select_coupon),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun showNeedDescription() {
        Toast.makeText(
            this,
            this.resources.getString(R.string.refund_need_description),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun success(titleRes: Int) {
        // The result is set before the dialog appears, so the caller gets RESULT_OK once the
        // activity finishes.
        setResult(Activity.RESULT_OK)
        // The dialog cannot be cancelled, so its OK button is the only way to dismiss it, and that
        // button closes the screen.
        AlertDialog.Builder(this)
            .setCustomTitle(
                TextView(this).apply {
                    // Uses a custom title view to get the bold text and this padding; the bottom
                    // padding is 0.
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.huge_padding),
                        resources.getDimensionPixelSize(R.dimen.big_padding),
                        resources.getDimensionPixelSize(R.dimen.big_padding),
                        0
                    )
                    setTypeface(typeface, Typeface.BOLD)
                    text = getText(titleRes)
                }
            )
            .setMessage(getString(R.string.refund_success_message))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }.show()
    }
}
