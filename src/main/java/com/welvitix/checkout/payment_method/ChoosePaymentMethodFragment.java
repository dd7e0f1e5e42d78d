/*
 * Shows the list of payment methods and forwards user actions to ChoosePaymentMethodPresenter. The
 * presenter comes from DaggerChoosePaymentMethodComponent with this fragment as its view, and
 * onCreateView sets up the list and the close button. The presenter then calls back showLoading,
 * showData, navigateToPayByMethod or close, and taps on list items come back through
 * onPaymentTypeSelected. While the screen is up, it changes the status bar colour and clears the
 * light status bar flag, and onDestroyView puts both back.
 */
package com.welvitix.checkout.payment_method;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvitix.checkout.R;
import com.welvitix.checkout.base.CheckoutBaseFragment;
import com.welvitix.checkout.databinding.FragmentChoosePaymentMethodBinding;
import com.welvitix.checkout.payment_method.adapter.PaymentMethodAdapter;
import com.welvitix.common.model.payment.PaymentType;
import com.welvitix.core.view.DividerItemDecoration;

import java.util.Collection;

public class ChoosePaymentMethodFragment extends CheckoutBaseFragment<ChoosePaymentMethodPresenter> implements ChoosePaymentMethodView, PaymentMethodAdapter.PaymentTypeClickListener {
    /**
     * Created in onCreateView and kept so that showData can refill it. The fragment itself acts as
     * its item click listener.
     */
    private PaymentMethodAdapter adapter;
    /**
     * Becomes null after onDestroyView, so showData and showLoading must only be called while the
     * view exists.
     */
    private FragmentChoosePaymentMethodBinding binding;

    @Override
    public ChoosePaymentMethodPresenter createPresenter() {
        return DaggerChoosePaymentMethodComponent.builder().view(this).useCasesComponent(getUseCasesComponent()).build().getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentChoosePaymentMethodBinding.inflate(inflater, container, false);
        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.horizontal_divider_white);
        this.adapter = new PaymentMethodAdapter(this);
        this.binding.paymentMethodRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.paymentMethodRecyclerView.setAdapter(this.adapter);
        this.binding.paymentMethodRecyclerView.addItemDecoration(new DividerItemDecoration(divider, false, false));
        this.binding.paymentMethodClose.setOnClickListener(view -> ((ChoosePaymentMethodPresenter) this.presenter).closeClicked());
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.fragmentActionListener.setStatusBarColor(R.color.colorPaymentMethodBg);
        View decorView = requireActivity().getWindow().getDecorView();
        // Clear the light status bar flag while this screen is shown
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (-8193));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        View decorView = requireActivity().getWindow().getDecorView();
        // Sets back the bit that onActivityCreated cleared with the complementary mask, then
        // restores the default status bar colour, undoing both changes made for this screen.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        this.fragmentActionListener.resetStatusBarColor();
    }

    @Override
    public void showData(Collection<PaymentType> paymentTypes) {
        // The title's visibility changes only here, on a successful load, just before the adapter
        // receives the whole collection.
        this.binding.choosePaymentTitle.setVisibility(0);
        this.adapter.setData(paymentTypes);
    }

    @Override
    public void navigateToPayByMethod() {
        getCheckoutActivity().navigateToPayByMethod();
    }

    @Override
    public void close() {
        getCheckoutActivity().close();
    }

    @Override
    public void showLoading(boolean isLaodingViewVisible) {
        this.binding.progressBar.setVisibility(isLaodingViewVisible ? 0 : 8);
    }

    @Override
    public void onPaymentTypeSelected(PaymentType item) {
        ((ChoosePaymentMethodPresenter) this.presenter).selectPaymentType(item);
    }
}
