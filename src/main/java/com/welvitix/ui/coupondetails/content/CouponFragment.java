/*
 * Hosts the coupon details screen and acts as the CouponView that the presenter fills in.
 * newInstance stores the coupon and purchase as serializable arguments, and createPresenter reads
 * them back to build the Dagger graph. onCreateView inflates the binding, and onViewCreated wires
 * the QR and barcode taps to the presenter with a shared-element transition bundle. The binding
 * exists only between onCreateView and onDestroyView, so every show or hide method must be called
 * inside that window.
 */
package com.welvitix.ui.coupondetails.content;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvitix.R;
import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.core.base.BasePresenterFragment;
import com.welvitix.databinding.FragmentCouponBinding;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.coupondetails.image.ImageDetailScreen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CouponFragment extends BasePresenterFragment<CouponPresenter> implements CouponView {

    private static final String COUPON_ARG = "coupon";
    private static final String MY_PURCHASE_ARG = "my_purchase";

    private FragmentCouponBinding binding;

    /**
     * Both objects go into the arguments Bundle rather than into fields, so they are restored when
     * the system recreates the fragment.
     */
    public static CouponFragment newInstance(Coupon coupon, MyPurchase myPurchase) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putSerializable(COUPON_ARG, coupon);
        args.putSerializable(MY_PURCHASE_ARG, myPurchase);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected CouponPresenter createPresenter() {
        // requireArguments throws if the fragment was created without arguments. Each builder
        // setter also rejects null, so both arguments must be non-null here.
        return DaggerCouponComponent.builder()
                .view(this)
                .router(getAppComponent().getRouter())
                .coupon((Coupon) requireArguments().getSerializable(COUPON_ARG))
                .myPurchase((MyPurchase) requireArguments().getSerializable(MY_PURCHASE_ARG))
                .useCasesComponent((UseCasesComponent) getUseCasesComponent())
                .build().getPresenter();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCouponBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("NullAway")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each tap passes a transition bundle tied to the tapped image view, so the detail screen
        // can animate from it. The barcode tap also sends the bar_code_width dimension converted
        // to pixels.
        binding.couponQrcode.setOnClickListener(v -> {
            presenter.onQrClicked(ImageDetailScreen.Companion.makeSceneTransitionAnimation(requireActivity(), binding.couponQrcode));
        });
        binding.couponBarcode.setOnClickListener(v -> {
            presenter.onBarCodeClicked(
                    ImageDetailScreen.Companion.makeSceneTransitionAnimation(requireActivity(), binding.couponBarcode),
                    getResources().getDimensionPixelSize(R.dimen.bar_code_width)
            );
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy; any view callback that arrives after
        // this point would hit a null binding.
        binding = null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCouponNumber(String couponNumber) {
        binding.couponNumber.setText(couponNumber);
    }

    @Override
    public void hideReservationLayout() {
        binding.couponContainerMiddleRight.setVisibility(View.GONE);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void showCouponExpireDate(Date couponExpireDate) {
        // The pattern gives a two-digit day, the full month name in the default locale and a
        // four-digit year. It formats in the default time zone, which the presenter's conversion
        // relies on.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        binding.couponeExpireDate.setText(sdf.format(couponExpireDate));
    }

    @Override
    public void showCouponBookingCode(String bookingCode) {
        // Set visible explicitly because hideReservationLayout sets this same container to GONE.
        binding.couponContainerMiddleRight.setVisibility(View.VISIBLE);
        binding.couponeBookingCode.setText(bookingCode);
    }

    @Override
    public void showQrCode(Bitmap qrCode) {
        binding.couponQrcode.setImageBitmap(qrCode);
    }

    @Override
    public void showBarCode(Bitmap barCode) {
        binding.couponBarcode.setImageBitmap(barCode);
    }

    @Override
    public void showPinCode(String pinCode) {
        binding.couponPincode.setText(pinCode);
    }
}
