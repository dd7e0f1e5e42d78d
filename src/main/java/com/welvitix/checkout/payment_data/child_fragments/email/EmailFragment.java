/*
 * Shows the checkout email field and forwards input to EmailPresenter, which answers through the
 * EmailView callbacks. Each text change is validated at once and clears the input error. Pressing
 * Done runs the check that shows either a verified icon or an error with a shake. Validity is
 * reported to the parent through actionListener, and a valid email is trimmed and handed back to
 * the presenter for saving. Signed-in users see the email as read-only text instead of an input
 * box.
 */
package com.welvitix.checkout.payment_data.child_fragments.email;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvitix.checkout.R;
import com.welvitix.checkout.base.CheckoutBaseChildFragment;
import com.welvitix.checkout.databinding.FragmentEmailBinding;
import com.welvitix.core.tools.KeyboardUtil;

public class EmailFragment extends CheckoutBaseChildFragment<EmailPresenter> implements EmailView {

    private static final String EMPTY_STRING = "";

    /**
     * Usable only between onCreateView and onDestroyView; it is nulled there so the fragment keeps
     * no reference to a destroyed view.
     */
    private FragmentEmailBinding binding;

    @Override
    public EmailPresenter createPresenter() {
        // A component is built each time a presenter is requested, with this fragment bound as the
        // EmailView.
        return DaggerEmailComponent.builder()
                .view(this)
                .useCasesComponent(getUseCasesComponent())
                .build()
                .getPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Lets the presenter reload the email when the fragment becomes visible again after being
        // hidden.
        presenter.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String emailLaceholder = s.toString();
                // Validates on every keystroke so the parent's valid flag tracks the current text.
                // The error is then cleared, so typing removes any error left by a previous Done.
                presenter.checkEmailOnEdit(emailLaceholder);
                binding.emailInputLayout.setError(EMPTY_STRING);
            }
        });
        binding.emailEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is consumed; other actions return false so the default handling
            // still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                final String emailPlaceholder = v.getText().toString();
                presenter.checkEmail(emailPlaceholder);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void showEmailByAuthUser(String email) {
        // Signed-in path: the editable layout is hidden and the email is shown as plain text.
        binding.emailInputLayout.setVisibility(View.GONE);
        binding.emailHint.setVisibility(View.VISIBLE);
        binding.emailText.setVisibility(View.VISIBLE);
        binding.emailText.setText(email);
    }

    @Override
    public void showEmailByNotAuthUser(String email) {
        binding.emailHint.setVisibility(View.GONE);
        binding.emailText.setVisibility(View.GONE);
        binding.emailInputLayout.setVisibility(View.VISIBLE);
        // Fills the input with whatever email the presenter last stored, which is null before the
        // first valid entry.
        binding.emailEditText.setText(email);
    }

    @Override
    public void setEmailEditable(boolean editable) {
        if (editable) {
            binding.emailEditText.setFocusable(true);
            binding.emailEditText.setFocusableInTouchMode(true);
        } else {
            // Locking hides the keyboard and removes the key listener and focus, so the field can
            // no longer be typed into.
            KeyboardUtil.hideKeyboard(getActivity());
            binding.emailEditText.setKeyListener(null);
            binding.emailEditText.setFocusable(false);
        }
    }

    @Override
    public void showEmailVerified() {
        // Bounds must be set by hand, because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, uses the drawable's existing bounds.
        final Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_verifyed);
        final int emailVerifiedDrawableHeight = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), emailVerifiedDrawableHeight);
        binding.emailEditText.setCompoundDrawables(null, null, drawable, null);
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void showEmailInvalid() {
        final Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shake);
        binding.emailInputLayout.setError(getString(R.string.email_invalid));
        binding.emailInputLayout.startAnimation(animation);
    }

    @Override
    public void setEmailValid() {
        // The trimmed text is what the presenter stores, so surrounding spaces never reach
        // checkout data.
        presenter.setEmail(binding.emailEditText.getText().toString().trim());
        actionListener.setIsValidData(true);
    }

    @Override
    public void setEmailInvalid() {
        actionListener.setIsValidData(false);
    }
}
