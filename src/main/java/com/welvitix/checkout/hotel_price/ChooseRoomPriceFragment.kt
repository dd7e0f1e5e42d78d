/*
 * Room-price screen that hosts ChooseRoomPriceController in a RecyclerView and sends its events to
 * the presenter. The presenter calls showRoomPrices to fill the list, and a price click records
 * the tapped row before telling the presenter. When the presenter calls goToChooseCouponsCount,
 * the checkout activity opens coupon selection with that row as the shared view.
 */
package com.welvitix.checkout.hotel_price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentChooseRoomPriceBinding
import com.welvitix.checkout.offer_price.adapters.PriceItemClickListener
import com.welvitix.common.model.hotels.Room
import com.welvitix.common.model.offers.Price

class ChooseRoomPriceFragment : CheckoutBaseFragment<ChooseRoomPricePresenter>(), ChooseRoomPriceView,
    PriceItemClickListener, OnGalleryClickListener {

    private var _binding: FragmentChooseRoomPriceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this throws.
     */
    private val binding get() = _binding!!
    /**
     * Created once and kept across view recreation, so the expanded room survives when the view is
     * rebuilt.
     */
    private lateinit var roomsPricesController: ChooseRoomPriceController
    private lateinit var sharedView: View

    override fun createPresenter(): ChooseRoomPricePresenter {
        return DaggerChooseRoomPriceComponent.builder()
            .view(this)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent)
            .build()
            .getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChooseRoomPriceBinding.inflate(inflater, container, false)
        if (!this::roomsPricesController.isInitialized) {
            roomsPricesController = ChooseRoomPriceController(requireContext(), this, this)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        fragmentActionListener.setBackButtonEnabled(true)
    }

    override fun setTitle(title: Int) {
        fragmentActionListener.setTitle(getString(title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun setToolbarImage(imageName: String) {
        fragmentActionListener.setToolbarImage(imageName)
    }

    override fun showRoomPrices(rooms: List<Room>, isOnlyDiscount: Boolean, hotelRoomPhotosEnabled: Boolean) {
        binding.roomsPricesRecyclerView.visibility = View.VISIBLE
        // The adapter is attached again on every call because a recreated view comes with a new
        // RecyclerView.
        binding.roomsPricesRecyclerView.adapter = roomsPricesController.adapter
        roomsPricesController.setData(rooms, hotelRoomPhotosEnabled)
    }

    override fun showPriceInactive() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.all_coupons_sold)
            .setNeutralButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPriceItemClicked(view: View, price: Price) {
        // Stored for the transition to coupon selection; goToChooseCouponsCount reads it, so a
        // price click must come first.
        sharedView = view.findViewById(R.id.row_coupon_price)
        presenter.priceSelected(price)
    }

    override fun goToChooseCouponsCount(price: Price, isOnlyDiscount: Boolean) {
        // The isOnlyDiscount flag from the presenter is passed through, with false and null for
        // the remaining options.
        checkoutActivity.goToChooseCouponsCount(price, isOnlyDiscount, false, this,
            sharedView, null)
    }

    override fun onGalleryClick(position: Int, photos: List<String>) {
        presenter.onGalleryClick(position, photos)
    }

    companion object {

        fun newInstance(): ChooseRoomPriceFragment {
            return ChooseRoomPriceFragment()
        }
    }
}
