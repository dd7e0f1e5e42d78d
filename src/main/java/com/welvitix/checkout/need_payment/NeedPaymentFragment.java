/*
 * Shows the user how to pay for an order, passing the total price through fragment arguments into
 * a presenter built by DaggerNeedPaymentComponent. The presenter picks one of the three
 * show-payment methods, which fill the view binding inflated in onCreateView, and the fragment
 * styles the toolbar through fragmentActionListener. A screenshot menu item captures the root view
 * as a bitmap, but only after the presenter confirms write permission. If the presenter requests
 * permission instead, onRequestPermissionsResult repeats the capture after a grant. The saved
 * screenshot comes back through showConfirmation, whose dialog hands sharing to the presenter.
 */
package com.welvitix.checkout.need_payment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welvitix.checkout.R;
import com.welvitix.checkout.base.CheckoutBaseFragment;
import com.welvitix.checkout.databinding.FragmentNeedPaymentBinding;

public class NeedPaymentFragment extends CheckoutBaseFragment<NeedPaymentPresenter> implements NeedPaymentView {
    /**
     * Key shared by newInstance and createPresenter; if they disagree, Bundle.getInt returns the
     * default 0 and the screen shows a zero price.
     */
    private static final String TOTAL_PRICE_KEY = "total_price";

    /**
     * The price goes into arguments rather than a field, so it survives the system recreating the
     * fragment.
     */
    public static Fragment newInstance(int totalPrice) {
        Fragment fragment = new NeedPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TOTAL_PRICE_KEY, totalPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentNeedPaymentBinding binding;

    @Override
    public NeedPaymentPresenter createPresenter() {
        // Every call builds a new component and a new presenter; build() throws if any of the four
        // builder setters is skipped.
        return DaggerNeedPaymentComponent.builder()
                .view(this)
                .router(getAppComponent().getRouter())
                .totalPrice(getArguments().getInt(TOTAL_PRICE_KEY))
                .useCasesComponent(getUseCasesComponent())
                .build()
                .getPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag Android never calls onCreateOptionsMenu, so the screenshot item would
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentNeedPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar and status bar are restyled for this screen, but only the status bar colour
        // is restored, in onDetach.
        fragmentActionListener.setBackButtonEnabled(true);
        fragmentActionListener.hideTitle();
        fragmentActionListener.setToolbarColor(R.color.colorAccent);
        fragmentActionListener.setToolbarImage(null);
        fragmentActionListener.setBackButtonColor(R.color.colorPrimary);
        fragmentActionListener.setStatusBarColor(R.color.colorAccent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentActionListener.resetStatusBarColor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; from here on the show-payment
        // methods must not run.
        binding = null;
    }

    private Bitmap getRootViewBitmap() {
        // Uses the window's root view rather than this fragment's own view, so views outside the
        // fragment are captured too; getView() is only non-null between onCreateView and
        // onDestroyView.
        View rootView = getView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // Copies the cached bitmap because disabling the drawing cache on the next line releases
        // it.
        Bitmap bm = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return bm;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_screenshot, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_item_screenshot) {
            // A false result means a permission request has just started, and the capture then
            // happens in onRequestPermissionsResult; either way the item counts as handled.
            if (presenter.checkWritePermission(getContext())) {
                Bitmap bitmap = getRootViewBitmap();
                presenter.saveScreenShot(bitmap);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        // Only a grant for the presenter's own request code triggers the capture; denials and
        // other codes do nothing here.
        if (presenter.checkOnRequestPermissionsResult(requestCode, permissions, grantResults)) {
            Bitmap bitmap = getRootViewBitmap();
            presenter.saveScreenShot(bitmap);
        }
    }

    @Override
    public void showSalonPayment(String paymentNumber, int totalPrice, String paymentMethods) {
        // The salon and terminal layouts differ only in their strings and icon; the price is
        // formatted through the price_placeholder resource with totalPrice as its argument.
        binding.payMethodsTextView.setText(getString(R.string.support_salons, paymentMethods));
        binding.payMethodImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pay_with_cash));
        binding.payMethodTextView.setText(getString(R.string.salon_pay));
        binding.purchaseSumTextView.setText(getString(R.string.price_placeholder, totalPrice));
        binding.paymentNumberTextView.setText(paymentNumber);
        binding.instructionTextView.setText(getString(R.string.salon_pay_instruction));
        binding.payWarningTextView.setText(getString(R.string.salon_pay_warning));
    }

    @Override
    public void showTerminalPayment(String paymentNumber, int totalPrice, String paymentMethods) {
        binding.payMethodsTextView.setText(getString(R.string.support_terminals, paymentMethods));
        binding.payMethodImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pay_with_terminal));
        binding.payMethodTextView.setText(getString(R.string.terminal_pay));
        binding.purchaseSumTextView.setText(getString(R.string.price_placeholder, totalPrice));
        binding.paymentNumberTextView.setText(paymentNumber);
        binding.instructionTextView.setText(getString(R.string.terminal_pay_instruction));
        binding.payWarningTextView.setText(getString(R.string.terminal_pay_warning));
    }

    @Override
    public void showSmsPayment(int totalPrice, String phoneNumber) {
        binding.payMethodImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pay_with_phone));
        binding.payMethodTextView.setText(getString(R.string.sms_pay));
        binding.purchaseSumTextView.setText(getString(R.string.price_placeholder, totalPrice));
        // SMS payment has no payment number, so this field and paymentTextView are hidden;
        // INVISIBLE keeps their space in the layout.
        binding.paymentNumberTextView.setVisibility(View.INVISIBLE);
        String smsInstruction = getString(R.string.sms_pay_instruction, phoneNumber);
        // The instruction resource is parsed as legacy-mode HTML, so any markup around the phone
        // number renders as styling.
        binding.instructionTextView.setText(Html.fromHtml(smsInstruction, Html.FROM_HTML_MODE_LEGACY));
        binding.payWarningTextView.setText(getString(R.string.sms_pay_warning));
        binding.paymentTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showShareButton(boolean visible) {
        // Only true has an effect: it rebuilds the options menu, and onCreateOptionsMenu always
        // adds the screenshot item; false leaves the menu as it is.
        if (visible) {
            requireActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void requestPermission(String[] permission, int requestCode) {
        // Uses the fragment's own requestPermissions so that Android delivers the result to this
        // fragment's onRequestPermissionsResult.
        requestPermissions(permission, requestCode);
    }

    @Override
    public void showConfirmation(Uri uri, Bitmap bitmap) {
        // The dialog previews the captured bitmap; Cancel just closes it, and Share passes the
        // FileProvider uri with a caption to the presenter.
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);
        new AlertDialog.Builder(getActivity())
                .setView(imageView)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.share, (dialogInterface, i) -> {
                    presenter.onShareConfirmed(uri, getString(R.string.share_screenshot));
                })
                .show();
    }
}
