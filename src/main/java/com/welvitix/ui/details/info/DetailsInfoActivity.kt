/*
 * Shows a title and HTML text that arrive as Intent extras built by createIntent. Its presenter
 * comes from a Dagger component fed with those extras. The activity forwards scroll ratios and
 * link taps to the presenter and gets showData calls back.
 */
package com.welvitix.ui.details.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.text.HtmlCompat
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.TextViewClickMovement
import com.welvitix.databinding.ActivityDetailsInfoBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class DetailsInfoActivity : BasePresenterActivity<DetailsInfoPresenter>(), DetailsInfoView {
    private lateinit var binding: ActivityDetailsInfoBinding
    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    override fun createPresenter(): DetailsInfoPresenter = DaggerDetailsInfoComponent.factory().create(
            view = this,
            router = appComponent.router,
            useCasesComponent = useCasesComponent as UseCasesComponent,
            type = DetailsInfoType.valueOf(intent.getStringExtra(TYPE_KEY) ?: DetailsInfoType.RESTRICTIONS.name),
            title = intent.getStringExtra(TITLE_KEY).toString(),
            description = intent.getStringExtra(TEXT_KEY).toString()
    ).getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDetailsInfoBinding.inflate(layoutInflater)

        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            binding.scrollView.run {
                // The ratio is the scroll offset over the scrollable range. With a child 3000 px
                // tall in a 1000 px view, scrollY 500 gives 0.25; the presenter clamps values
                // outside 0..1.
                presenter.onScrolled(scrollY.toFloat() / (getChildAt(0).height - height))
            }
        }

        // Link taps inside the text go to the presenter instead of being handled by default.
        binding.textView.movementMethod = TextViewClickMovement({ link: String -> presenter.onLinkClicked(link) }, binding.textView.context)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showData(title: String, description: String) {
        supportActionBar?.title = title
        // The description is parsed as HTML in legacy mode, so its links become spans that
        // TextViewClickMovement can report.
        binding.textView.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "info"

        /**
         * Title, text and type name travel as string extras that createPresenter reads back.
         */
        fun createIntent(context: Context, type: DetailsInfoType, title: String, text: String): Intent {
            return Intent(context, DetailsInfoActivity::class.java).apply {
                putExtra(TYPE_KEY, type.name)
                putExtra(TEXT_KEY, text)
                putExtra(TITLE_KEY, title)
            }
        }
    }
}
