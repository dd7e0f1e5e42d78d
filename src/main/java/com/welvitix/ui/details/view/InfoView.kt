/*
 * Fills a deal info block from a BlockInfoBinding inflated into this layout. Setters write dates,
 * a site and phones into text views, and hide each optional group when its value is absent. The
 * site and phone setters also store the raw string in the view's tag. The click-listener setters
 * read that tag back, so a click hands the caller the value from the latest setter call.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.core.tools.DateHelper
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockInfoBinding
import java.net.URI
import java.net.URISyntaxException
import java.util.Date

class InfoView(context: Context) : ConstraintLayout(context) {

    lateinit var binding: BlockInfoBinding

    init {
        binding = BlockInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun startDeal(start: Date) {
        binding.startDealValueText.setText(DateHelper.formatDealBoundsDate(start))
    }

    fun endDeal(end: Date) {
        binding.endDealValueText.setText(DateHelper.formatDealBoundsDate(end))
    }

    /**
     * Shows only the authority of the parsed URI and keeps the full string in the tag. A string
     * with no scheme parses as a bare path whose authority is null, and unparseable input also
     * yields null, so either case hides the group.
     */
    fun site(site: String) {
        val uri = try {
            URI(site).authority
        } catch (e: URISyntaxException) {
            null
        }
        if (uri.isNullOrEmpty()) {
            binding.siteGroup.visibility = View.GONE
        } else {
            binding.siteGroup.visibility = View.VISIBLE
            binding.siteValueText.text = uri
            binding.siteValueText.tag = site
        }
    }

    fun phone(phone: String?) {
        if (phone.isNullOrEmpty()) {
            binding.phoneGroup.visibility = View.GONE
        } else {
            binding.phoneGroup.visibility = View.VISIBLE
            binding.phoneValueText.text = phone
            binding.phoneValueText.tag = phone
        }
    }

    fun partnerInfo(isEnable: Boolean) {
        if (isEnable) {
            binding.partnerInfoGroup.visibility = View.VISIBLE
        } else {
            binding.partnerInfoGroup.visibility = View.GONE
        }
    }

    fun setSiteClickListener(listener: (String) -> Unit) {
        binding.siteValueText.setOnClickListenerWithDebounce {
            listener(it.tag as String)
        }
    }

    fun setPhoneClickListener(listener: (Array<String>) -> Unit) {
        binding.phoneValueText.setOnClickListenerWithDebounce {
            // Splits the tagged phones on commas, trims each one and drops trailing blanks. For
            // example, "1, 2, " gives [1, 2, ""], the last non-empty index is 1, so two entries
            // pass. Empty entries in between stay.
            listener((it.tag as String).split(",").map { phone -> phone.trim() }
                .takeIf { phones -> phones.isNotEmpty() }
                ?.run { this.take(this.indexOfLast { value -> value.isNotEmpty() } + 1) }
                ?.toTypedArray()
                ?: emptyArray<String>())
        }
    }

    fun setPartnerInfoClickListener(listener: () -> Unit) {
        binding.partnerInfoText.setOnClickListenerWithDebounce {
            listener()
        }
    }
}
