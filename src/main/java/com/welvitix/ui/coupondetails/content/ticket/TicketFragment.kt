/*
 * Android fragment that shows one ticket of a coupon. newInstance stores the coupon and purchase
 * as serializable arguments, and createPresenter reads them back into a Dagger-built
 * TicketPresenter. The presenter then pushes each ticket field into the view through the
 * TicketView methods implemented here. A tap on the QR image builds shared-element transition
 * options and hands them to the presenter, which decides whether to open the full-size image.
 */
package com.welvitix.ui.coupondetails.content.ticket

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.databinding.FragmentTicketBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.coupondetails.image.ImageDetailScreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TicketFragment : BasePresenterFragment<TicketPresenter>(), TicketView {

    /**
     * Assigned in onCreateView; every show method writes through it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentTicketBinding

    /**
     * Reads the arguments under the same keys newInstance writes, so the fragment has to be
     * created through newInstance; requireArguments throws if no arguments bundle is set.
     */
    override fun createPresenter(): TicketPresenter =
        DaggerTicketComponent.builder()
            .view(this)
            .router(appComponent.router)
            .coupon(requireArguments().getSerializable(COUPON_ARG) as Coupon)
            .myPurchase(requireArguments().getSerializable(MY_PURCHASE_ARG) as MyPurchase)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build()
            .presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.couponQrcode.setOnClickListener {
            // The QR view is the shared element, so the opened image can animate out of it.
            val options = ImageDetailScreen.makeSceneTransitionAnimation(
                requireActivity(),
                binding.couponQrcode
            )
            presenter.onQrClicked(options)
        }
    }

    override fun showCouponNumber(number: String?) {
        binding.couponNumber.text = number
    }

    override fun showVenue(venue: String?) {
        binding.ticketVenue.text = venue
    }

    override fun showTicketNumber(number: String?) {
        binding.ticketNumber.text = number
    }

    override fun showAddress(address: String?) {
        binding.ticketAddress.text = address
    }

    override fun showSector(sector: String?) {
        binding.ticketSector.text = sector
    }

    override fun showRow(row: String?) {
        binding.ticketRow.text = row
    }

    override fun showSeat(seat: String?) {
        binding.ticketSeat.text = seat
    }

    override fun showDate(date: Date) {
        // The pattern gives day, full month name, year and 24-hour time in the device locale and
        // default time zone; the presenter shifts the instant beforehand so this prints the
        // event's wall-clock time.
        val ticketDateFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
        binding.ticketDate.setText(ticketDateFormat.format(date))
    }

    override fun showQrCode(bitmap: Bitmap?) {
        binding.couponQrcode.setImageBitmap(bitmap)
    }

    companion object {

        private const val COUPON_ARG = "coupon"
        private const val MY_PURCHASE_ARG = "my_purchase"

        /**
         * Both values go into the arguments bundle, which the system restores when it recreates
         * the fragment.
         */
        fun newInstance(coupon: Coupon?, myPurchase: MyPurchase?): TicketFragment =
            TicketFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(COUPON_ARG, coupon)
                    putSerializable(MY_PURCHASE_ARG, myPurchase)
                }
            }
    }
}
