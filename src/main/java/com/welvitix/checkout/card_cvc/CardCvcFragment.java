/*
 * Shows the screen where the user enters the security code of an attached card and pays. The total
 * price travels through the fragment arguments into the presenter, which uses it as the pay
 * button's label. Each edit of the code field goes to the presenter, which decides whether the pay
 * button is enabled. Pressing that button asks the presenter to start payment and then navigate
 * through the host activity.
 */
package com.welvitix.checkout.card_cvc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvitix.checkout.R;
import com.welvitix.checkout.base.CheckoutBaseFragment;
import com.welvitix.checkout.databinding.FragmentCardCvcBinding;
import com.welvitix.core.tools.KeyboardUtil;

public class CardCvcFragment extends CheckoutBaseFragment<CardCvcPresenter> implements CardCvcView {

    private static final String TOTAL_PRICE_ARG_NAME = "total_price";

    private FragmentCardCvcBinding binding;

    /**
     * The price is kept in the arguments so it survives re-creation of the fragment. It must be
     * non-null, because the component builder rejects null.
     */
    public static CardCvcFragment newInstance(@NonNull String totalPrice) {
        CardCvcFragment fragment = new CardCvcFragment();

        Bundle arguments = new Bundle();
        arguments.putString(TOTAL_PRICE_ARG_NAME, totalPrice);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public CardCvcPresenter createPresenter() {
        return DaggerCardCvcComponent.builder()
                .view(this)
                .totalPrice(getArguments().getString(TOTAL_PRICE_ARG_NAME))
                .useCasesComponent(getUseCasesComponent())
                .build()
                .getPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCardCvcBinding.inflate(inflater, container, false);
        // Enter only hides the keyboard and consumes the key press; it does not trigger payment.
        binding.cardCvv.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtil.hideKeyboard(getActivity());
                return true;
            }
            return false;
        });
        // The button starts disabled and stays so until the presenter has accepted a code from the
        // text watcher.
        binding.payButton.setEnabled(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cardCvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cvc = editable.toString();
                // The whole current text is rechecked on every change, so deleting a digit can
                // disable the button again.
                presenter.checkCvc(cvc);
            }
        });
        binding.payButton.setOnClickListener(view1 -> presenter.pay());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fragmentActionListener is assigned by the super call just above, so the title can only
        // be set after it.
        fragmentActionListener.setTitle(getString(R.string.card_cvc));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null, so the view methods below must only be called while the
        // view exists.
        binding = null;
    }

    @Override
    public void showPayButtonText(String text) {
        binding.payButton.setText(text);
    }

    @Override
    public void showCardHint(String cardHint) {
        binding.cardCvcCardHint.setText(getString(R.string.card_cvv_hint, cardHint));
    }

    @Override
    public void setPayButtonEnabled(boolean isEnable) {
        binding.payButton.setEnabled(isEnable);
    }

    @Override
    public void navigateToAttachedCardPaymentWebView(String url) {
        getCheckoutActivity().navigateToAttachedCardPaymentWebView(url);
    }
}
