/*
 * Hosts the payment-data step of checkout. PaymentDataPresenter pushes summary values (coupons,
 * price, promo code, discount, total, bonus balance) and decides which payment method to show.
 * Each method is a child fragment swapped into one container, and salon and terminal payment share
 * the same EmailFragment. Taps on the pay button, balance switch and change-payment button go to
 * the presenter, whose navigation requests are passed on to the checkout activity. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.welvitix.checkout.payment_data;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvitix.checkout.R;
import com.welvitix.checkout.base.CheckoutBaseChildFragment;
import com.welvitix.checkout.base.CheckoutBaseFragment;
import com.welvitix.checkout.databinding.FragmentPaymentDataBinding;
import com.welvitix.checkout.payment_data.child_fragments.attached_card.AttachedCardFragment;
import com.welvitix.checkout.payment_data.child_fragments.card.NewCardFragment;
import com.welvitix.checkout.payment_data.child_fragments.email.EmailFragment;
import com.welvitix.checkout.payment_data.child_fragments.phone.PhoneFragment;
import com.welvitix.common.model.Status;
import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.core.tools.KeyboardUtil;

public class PaymentDataFragment extends CheckoutBaseFragment<PaymentDataPresenter>
        implements PaymentDataView, CheckoutBaseChildFragment.ActionListener {
    /**
     * Stores navigation data as Serializable and ticket params as Parcelable under fixed keys.
     * createPresenter reads navigationData back by the same key string, so both must change
     * together.
     */
    public static PaymentDataFragment newInstance(
            DealsNavigationData dealsNavigationData,
            TicketWebViewParams ticketWebViewParams
    ) {
        Bundle args = new Bundle();
        args.putSerializable("navigationData", dealsNavigationData);
        args.putParcelable("ticketWebViewParams", ticketWebViewParams);
        PaymentDataFragment fragment = new PaymentDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null outside the span from onCreateView to onDestroyView, so every view callback that
     * touches it assumes the view exists.
     */
    private FragmentPaymentDataBinding binding;
    private NewCardFragment newCardFragment;
    private AttachedCardFragment attachedCardFragment;
    private EmailFragment emailFragment;
    private PhoneFragment phoneFragment;
    /**
     * Set by showFragment and read only by showFullBalancePayment, which removes whatever method
     * fragment is showing.
     */
    private Fragment currentActiveFragment;

    @Override
    public PaymentDataPresenter createPresenter() {
        // requireArguments throws if no arguments were set. A missing key yields null, which the
        // builder's dealsNavigationData setter rejects with NullPointerException.
        DealsNavigationData dealsNavigationData =
                (DealsNavigationData) requireArguments().getSerializable("navigationData");

        return DaggerPaymentDataComponent
                .builder()
                .view(this)
                .dealsNavigationData(dealsNavigationData)
                .useCasesComponent(getUseCasesComponent())
                .build()
                .getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentDataBinding.inflate(inflater, container, false);
        // Starts disabled; only setIsValidData, showFullBalancePayment and showFreePayment turn it
        // on.
        binding.payButton.setEnabled(false);
        // The listener fires for programmatic changes too. So selectBalancePaymentCheckbox and the
        // unavailable-balance alert also reach balancePaymentSelected when they change the state.
        binding.payByBalanceSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.changePaymentButton.setOnClickListener(view -> onChangePaymentClicked());
        binding.payButton.setOnClickListener(view -> payClicked());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentActionListener.setBackButtonEnabled(true);
        // Email and phone fragments are always created new. The card fragments are first looked up
        // by tag, so instances the child FragmentManager restored after recreation are reused.
        emailFragment = new EmailFragment();
        phoneFragment = new PhoneFragment();
        initNewCardFragment();
        initAttachedCardFragment();
    }

    private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        presenter.balancePaymentSelected(isChecked);
    }

    private void onChangePaymentClicked() {
        // The keyboard is hidden through the hosting activity before the presenter changes the
        // method.
        KeyboardUtil.hideKeyboard(getActivity());
        presenter.changePaymentMethod();
    }

    private void payClicked() {
        presenter.pay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold on to the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void showNewCard() {
        showFragment(newCardFragment, R.string.payment_new_card_title);
    }

    @Override
    public void showAttachedCards() {
        showFragment(attachedCardFragment, R.string.payment_card_title);
    }

    @Override
    public void showSalonPayment() {
        // Salon and terminal payment show the same emailFragment and differ only in the toolbar
        // title.
        showFragment(emailFragment, R.string.payment_salon_title);
    }

    @Override
    public void showTerminalPayment() {
        showFragment(emailFragment, R.string.payment_terminal_title);
    }

    @Override
    public void showSms() {
        showFragment(phoneFragment, R.string.payment_sms_title);
    }

    @Override
    public void showCouponsCount(int count, int minAmount) {
        // Example: count 3 and minAmount 100 fill summary_pay_info with 3, the plural of coupons
        // chosen for 3, and 100.
        String textPayInfo = getString(R.string.summary_pay_info, count,
                getResources().getQuantityString(R.plurals.coupons, count), minAmount);
        binding.summaryTextView.setText(textPayInfo);
    }

    @Override
    public void showPrice(int price) {
        String textSumPayInfo = getString(R.string.sum_placeholder, price);
        binding.sumTextView.setText(textSumPayInfo);
    }

    @Override
    public void showPromoCode(String promocode, int value) {
        binding.promoCodeNameTextView.setText(getString(R.string.promocode_pay_info, promocode, value));
    }

    @Override
    public void showSale(int sale) {
        binding.promoCodeSumTextView.setText(getString(R.string.promocode_sum_pay_info, sale));
    }

    @Override
    public void showTotalPrice(int totalPrice) {
        // A total of zero shows the plain pay label. Any other total, say 250, is formatted into
        // total_price_pay_info.
        binding.payButton.setText(totalPrice == 0
                ? getString(R.string.pay)
                : getString(R.string.total_price_pay_info, totalPrice));
    }

    @Override
    public void showLoadingPayment() {
        // Changes clickability rather than the enabled state, so the validity set by
        // setIsValidData is kept while a payment runs, and hideLoadingPayment restores taps.
        binding.payButton.setClickable(false);
        binding.paymentLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingPayment() {
        binding.payButton.setClickable(true);
        binding.paymentLoading.setVisibility(View.GONE);
    }

    @Override
    public void navigateToChangePayment() {
        // Navigation requests are forwarded to the checkout activity that the base class returns.
        getCheckoutActivity().navigateToChangePayment();
    }

    @Override
    public void navigateToBalancePayment() {
        getCheckoutActivity().navigateToBalancePayment();
    }

    @Override
    public void navigateToPaymentInfo(Status status, String message) {
        getCheckoutActivity().navigateToPaymentInfo(status, message);
    }

    @Override
    public void navigateToCardPaymentWebView(String paUrl) {
        getCheckoutActivity().navigateToCardPaymentWebView(paUrl);
    }

    @Override
    public void navigateToPhonePaymentInfo(int reservationId) {
        getCheckoutActivity().navigateToPhonePaymentInfo(reservationId);
    }

    @Override
    public void navigateToEmailPaymentInfo(int reservationId) {
        getCheckoutActivity().navigateToEmailPaymentInfo(reservationId);
    }

    @Override
    public void showTitle() {
        fragmentActionListener.showTitle();
    }

    @Override
    public void showToolbarImage() {
        fragmentActionListener.showToolbarImage();
    }

    @Override
    public void selectBalancePaymentCheckbox(boolean isSelected) {
        binding.payByBalanceSwitch.setChecked(isSelected);
    }

    @Override
    public void showChangePaymentMethodBtn(boolean isVisible) {
        binding.changePaymentButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToCardCvc() {
        // Passes the pay button's current label text to the CVC step.
        getCheckoutActivity().navigateToCardCvc(binding.payButton.getText().toString());
    }

    @Override
    public void showBalancePayment(boolean isVisible) {
        binding.payByBalanceLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Public but not part of PaymentDataView; it only forwards to the presenter's setShowNewCard.
     */
    public void setShowNewCard() {
        presenter.setShowNewCard();
    }

    @Override
    public void setIsValidData(boolean isValidData) {
        binding.payButton.setEnabled(isValidData);
    }

    @Override
    public void showUserBonusBalance(int balance) {
        binding.availableBalanceTextView.setText(getString(R.string.bonus_balance_template, balance));
    }

    @Override
    public void showFullBalancePayment() {
        // Null until showFragment has run, so this check covers full-balance payment chosen before
        // any method fragment was shown.
        if (currentActiveFragment != null) {
            removeFragment(currentActiveFragment);
        }
        // Calls this fragment's own view methods directly. Method switching is hidden and the pay
        // button is enabled whatever its earlier validity.
        showChangePaymentMethodBtn(false);
        setIsValidData(true);
        fragmentActionListener.setTitle(getString(R.string.full_payment_title));
    }

    @Override
    public void showFreePayment() {
        // Also enables paying at once, outside setIsValidData. It hides the change-payment button
        // directly rather than through showChangePaymentMethodBtn.
        showFragment(emailFragment, R.string.payment);
        binding.payButton.setEnabled(true);
        binding.changePaymentButton.setVisibility(View.GONE);
    }

    @Override
    public void showPartialBalancePaymentAlert() {
        // Pay goes straight to balance payment through the checkout activity. Cancel has the
        // presenter reload and apply the default payment method.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.not_enough_real_money)
                .setMessage(R.string.can_pay_partial)
                .setPositiveButton(R.string.pay, (dialog, which) -> navigateToBalancePayment())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    presenter.loadAndSetDefaultPaymentMethod();
                })
                .show();
    }

    @Override
    public void showBalanceUnavailablePaymentAlert() {
        // OK unchecks the balance switch. If the switch was on, its listener then reports
        // balancePaymentSelected(false) to the presenter.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.payment_fail)
                .setMessage(R.string.bonus_payment_fail)
                .setPositiveButton(R.string.ok, (dialog, which) -> binding.payByBalanceSwitch.setChecked(false))
                .show();
    }

    private void showFragment(Fragment fragment, int idTitle) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tags the fragment by its simple class name, the same tags the init methods look up.
        // commit runs asynchronously, so the child is not yet attached when this method returns.
        fragmentTransaction.replace(R.id.child_fragments_container, fragment,
                fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
        // The title and currentActiveFragment are updated right away, not when the transaction
        // executes.
        fragmentActionListener.setTitle(getString(idTitle));
        currentActiveFragment = fragment;
    }

    private void removeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removal is skipped for a fragment that is not currently added, but the empty transaction
        // is still committed.
        if (fragment.isAdded()) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commit();
    }

    private void initNewCardFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // This tag literal must match NewCardFragment's simple class name as used by showFragment.
        // Otherwise the lookup misses and a new instance is created every time.
        newCardFragment = (NewCardFragment) fragmentManager.findFragmentByTag("NewCardFragment");
        if (newCardFragment == null) {
            newCardFragment = new NewCardFragment();
        }
    }

    private void initAttachedCardFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The same tag rule as for the new-card fragment: the literal must equal the simple class
        // name.
        attachedCardFragment = (AttachedCardFragment) fragmentManager.findFragmentByTag("AttachedCardFragment");
        if (attachedCardFragment == null) {
            attachedCardFragment = new AttachedCardFragment();
        }
    }
}
