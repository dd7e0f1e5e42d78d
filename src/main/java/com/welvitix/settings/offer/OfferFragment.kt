/*
 * Builds the offer settings screen as a header row followed by one of two layouts. When
 * isFrendiFlavor() is true, it fetches HTML from a web page and shows it in a WebView. Otherwise
 * it adds two tappable rows. The page fetch runs in an IO coroutine and switches to the main
 * thread before touching views. Row taps go to OfferPresenter.onItemClick with the row's string
 * resource id.
 */
package com.welvitix.settings.offer

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.settings.databinding.FragmentOfferBinding
import com.welvitix.settings.databinding.RowSettingsDefaultBinding
import com.welvitix.settings.databinding.RowSettingsHeaderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class OfferFragment : BasePresenterFragment<OfferPresenter>(), OfferView {
    lateinit var binding: FragmentOfferBinding
    private lateinit var bindingDefault: RowSettingsDefaultBinding
    private lateinit var bindingHeader: RowSettingsHeaderBinding
    private val job = Job()
    /**
     * The IO dispatcher keeps the blocking Jsoup request off the main thread.
     */
    private val scope = CoroutineScope(job + Dispatchers.IO)
    var elements: Elements? = null

    override fun createPresenter(): OfferPresenter = DaggerOfferComponent.factory()
        .create(this, appComponent.router, useCasesComponent)
        .presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentOfferBinding.inflate(layoutInflater)
        val root = binding.root

        bindingHeader = RowSettingsHeaderBinding.inflate(layoutInflater)
        bindingHeader.settingsHeader.text = getString(com.welvitix.settings.R.string.offer_header)
        // Index 0 keeps the header above everything; later rows are appended after it.
        root.addView(bindingHeader.root, 0)

        if (isFrendiFlavor()) {
            scope.launch {
                val jsoupDoc: Document = try {
                    Jsoup.connect("https://www.offer-site.example/info/offer").get()
                } catch (e: IOException) {
                    // On a network failure the coroutine just ends, and nothing is loaded or
                    // reported.
                    return@launch
                }
                elements = jsoupDoc.getElementsByClass("frnd-offer")
                withContext(Dispatchers.Main) {
                    // Elements.toString() yields the outer HTML of all matched nodes; it is
                    // base64-encoded so characters such as '#' or '%' are not misread by loadData.
                    binding.webView.loadData(Base64.encodeToString(elements.toString().toByteArray(), Base64.NO_WRAP), "text/html; charset=utf-8", "base64")
                    binding.webView.visibility = View.VISIBLE
                }
            }
            // The WebView is shown at once, before the fetch completes.
            binding.webView.visibility = View.VISIBLE
        } else {
            binding.webView.visibility = View.GONE
            inflateDefaultItem(root, com.welvitix.settings.R.string.offer_cashback_internet)
            inflateDefaultItem(root, com.welvitix.settings.R.string.offer_cashback_invoice)
        }

        return binding.root
    }

    private fun inflateDefaultItem(root: LinearLayout, resString: Int) {
        // This field is overwritten on each call; the click listener captures resString, not this
        // binding.
        bindingDefault = RowSettingsDefaultBinding.inflate(layoutInflater)
        bindingDefault.settingsDefaultMainText.text = getString(resString)
        bindingDefault.settingsDefaultSubText.visibility = View.GONE
        bindingDefault.arrowIcon.visibility = View.VISIBLE
        bindingDefault.root.setOnClickListener {
            presenter.onItemClick(resString)
        }
        root.addView(bindingDefault.root)
    }
}
