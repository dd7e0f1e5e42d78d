/*
 * Shows the rendered pages of a PDF under a toolbar titled with the same string the presenter uses
 * as the share chooser title. The presenter renders the file and hands back bitmaps, which are
 * stacked in pagesLayout. Back goes through the presenter's router exit instead of finishing
 * directly.
 */
package com.welvitix.ui.coupondetails.viewer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.databinding.ActivityCouponViewerBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class CouponViewerActivity : BasePresenterActivity<CouponViewerPresenter>(), CouponViewerView {

    private lateinit var binding: ActivityCouponViewerBinding

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * Both extras are read with !!, so a missing path or title throws a NullPointerException while
     * the presenter is built.
     */
    override fun createPresenter(): CouponViewerPresenter =
        DaggerCouponViewerComponent.factory()
            .create(
                this,
                appComponent.router,
                intent.getStringExtra(PATH_KEY)!!,
                intent.getStringExtra(TITLE_KEY)!!,
                useCasesComponent as UseCasesComponent
            )
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The views and the share listener are set up before super.onCreate runs.
        delegate.onCreate(savedInstanceState)
        binding = ActivityCouponViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(TITLE_KEY)
        binding.shareButton.setOnClickListener { presenter.onShareClicked() }
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        presenter.onCloseClicked()
    }

    override fun showPages(pages: List<Bitmap>) {
        // Cleared first so repeated calls replace the pages instead of adding to them.
        binding.pagesLayout.removeAllViews()
        pages.forEach { page ->
            val imageView = ImageView(this)
            // With full width and WRAP_CONTENT height, adjustViewBounds lets each page keep its
            // aspect ratio.
            imageView.adjustViewBounds = true
            imageView.setImageBitmap(page)
            binding.pagesLayout.addView(
                imageView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Extra keys; CouponViewerScreen writes them and this activity reads them.
         */
        const val PATH_KEY = "pdf_path"
        const val TITLE_KEY = "chooser_title"
    }
}
