/*
 * Fragment showing the attached card and the email on the payment-data screen. It builds its
 * presenter through the generated Dagger component and asks the presenter to load the email and
 * the card once the view exists. Results come back through the AttachedCardView callbacks. Tapping
 * the card number goes through the presenter back to navigateToCardsList, which opens the
 * saved-cards list via the parent fragment's checkout activity.
 */
package com.welvitix.checkout.payment_data.child_fragments.attached_card;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.welvitix.checkout.R;
import com.welvitix.checkout.base.CheckoutBaseChildFragment;
import com.welvitix.checkout.databinding.FragmentAttachedCardBinding;
import com.welvitix.checkout.payment_data.PaymentDataFragment;
import com.redmadrobot.inputmask.helper.Mask;

public class AttachedCardFragment extends CheckoutBaseChildFragment<AttachedCardPresenter> implements AttachedCardView {

    private static final String CARD_NUMBER_MASK = "[00] [AAAAAA] [0000]";
    private static final Mask mask = new Mask(CARD_NUMBER_MASK);

    private FragmentAttachedCardBinding binding;

    @Override
    public AttachedCardPresenter createPresenter() {
        // Each call builds a fresh component, so the presenter gets this fragment as its view and
        // its use cases from the shared use-case component.
        return DaggerAttachedCardComponent.builder()
                .view(this)
                .useCasesComponent(getUseCasesComponent())
                .build()
                .getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAttachedCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after super.onViewCreated and after the binding exists, because the
        // presenter's results are written into binding views.
        init();
        binding.cardNumberEditText.setOnClickListener(v -> presenter.cardNumberClicked());
    }

    private void init() {
        presenter.loadEmail();
        presenter.loadCard();
    }

    /**
     * Requires this fragment to be hosted as a child of PaymentDataFragment; any other parent
     * makes the cast throw ClassCastException.
     */
    @Override
    public void navigateToCardsList() {
        ((PaymentDataFragment) requireParentFragment()).getCheckoutActivity().navigateToMyCardsList();
    }

    @Override
    public void showEmail(final String email) {
        // A null or empty email leaves whatever the field already holds.
        if (!TextUtils.isEmpty(email)) {
            binding.emailInputEditText.setText(email);
        }
    }

    @Override
    public void showCardForPayment(final String cardNumber) {
        binding.cardNumberEditText.setText(cardNumber);
        // Showing a card also tells the listener that the payment data is valid.
        actionListener.setIsValidData(true);
    }

    @Override
    public void showVisaCardImage() {
        showCardImage(R.mipmap.icon_card_visa);
    }

    @Override
    public void showMasterCardImage() {
        showCardImage(R.mipmap.icon_card_mastercard);
    }

    @Override
    public void showMirCardImage() {
        showCardImage(R.mipmap.icon_card_mir);
    }

    @Override
    public void showOtherCardImage() {
        showCardImage(R.mipmap.icon_card_blank);
    }

    private void showCardImage(int cardImageRes) {
        final Drawable drawable = ContextCompat.getDrawable(requireContext(), cardImageRes);
        if (drawable != null) {
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // existing bounds, unlike setCompoundDrawablesWithIntrinsicBounds.
            final int h = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), h);
            binding.cardNumberEditText.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        binding = null;
    }
}
