/*
 * Hosts the PDF offer screen. It reads the OfferType from its arguments and builds its presenter
 * through the Dagger component factory. For each rendered page the presenter pushes through
 * showPdfPage, it appends one ImageView, so pages appear in contentView in the order the calls
 * arrive.
 */
package com.welvitix.settings.pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.welvitix.common.usecase.pdfoffer.OfferType
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.Resources
import com.welvitix.settings.databinding.FragmentPdfViewerBinding

class PdfViewerFragment : BasePresenterFragment<PdfViewerPresenter>(), PdfViewerView {

    private lateinit var binding: FragmentPdfViewerBinding

    override fun createPresenter(): PdfViewerPresenter {
        // Throws BadParamsException when arguments are null or lack OFFER_TYPE_KEY, the key
        // PdfViewerScreen writes; a value of another type fails the cast instead.
        return DaggerPdfViewerComponent.factory()
            .create(
                view = this,
                useCasesComponent = useCasesComponent,
                offerType = (arguments?.get("OFFER_TYPE_KEY")
                    ?: throw BadParamsException("OFFER_TYPE_KEY is missing or null!")) as OfferType
            ).getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework attaches the returned root to container;
        // binding must exist before showPdfPage runs.
        binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showPdfPage(pageIndex: Int, bitmap: Bitmap) {
        val imageView = ImageView(requireContext()).apply {
            // With the WRAP_CONTENT height below, adjustViewBounds lets the view size itself to
            // keep the bitmap's aspect ratio.
            adjustViewBounds = true
            setBackgroundColor(Color.WHITE)
            setImageBitmap(bitmap)
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // add margin for every page except first
            if (pageIndex != 0) {
                topMargin = Resources.dip(requireContext(), 8)
            }
        }

        // Each call appends and never reorders; pageIndex only decides the top margin, so index 0
        // gets none and index 3 gets the Resources.dip(context, 8) gap.
        binding.contentView.addView(imageView, layoutParams)
    }
}
