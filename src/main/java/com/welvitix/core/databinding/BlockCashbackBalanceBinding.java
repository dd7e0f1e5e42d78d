/*
 * Wraps an inflated block_cashback_balance layout and exposes its FrameLayout root plus eleven
 * child views as final fields: eight TextViews for the balance, in-progress, paid and turbo
 * cashback rows, and three separators. Callers reach them without repeating id lookups. Both
 * inflate overloads end in bind, which finds each child once, in a fixed order. It then either
 * builds the object or throws, naming the first id it could not find. An instance keeps no state
 * beyond these references.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockCashbackBalanceBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so the ViewBinding contract hands back the exact
     * FrameLayout type instead of a bare View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final TextView balanceValue;

    /**
     * Separators are typed as plain View, so any view class under these ids satisfies bind, while
     * every TextView field needs a TextView in the layout or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final View firstSeparator;

    @NonNull
    public final TextView inProgressTitle;

    @NonNull
    public final TextView inProgressValue;

    @NonNull
    public final TextView paidTitle;

    @NonNull
    public final TextView paidValue;

    @NonNull
    public final View secondSeparator;

    @NonNull
    public final View thirdSeparator;

    @NonNull
    public final TextView turboCashbackTitle;

    @NonNull
    public final TextView turboCashbackValue;

    private BlockCashbackBalanceBinding(@NonNull FrameLayout rootView, @NonNull TextView balanceTitle,
            @NonNull TextView balanceValue, @NonNull View firstSeparator, @NonNull TextView inProgressTitle,
            @NonNull TextView inProgressValue, @NonNull TextView paidTitle, @NonNull TextView paidValue,
            @NonNull View secondSeparator, @NonNull View thirdSeparator, @NonNull TextView turboCashbackTitle,
            @NonNull TextView turboCashbackValue) {
        this.rootView = rootView;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.firstSeparator = firstSeparator;
        this.inProgressTitle = inProgressTitle;
        this.inProgressValue = inProgressValue;
        this.paidTitle = paidTitle;
        this.paidValue = paidValue;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
        this.turboCashbackTitle = turboCashbackTitle;
        this.turboCashbackValue = turboCashbackValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCashbackBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own LayoutParams from XML are not built against any
        // container and the view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCashbackBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false so the call returns the layout root rather than
        // parent; parent only supplies LayoutParams. Attaching is then done by hand, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.block_cashback_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCashbackBalanceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups run in field order, so when several ids are absent the error names the earliest:
        // with balance_value and paid_value both missing, the break happens while id still holds
        // balance_value.
        missingId: {
            id = R.id.balance_title;
            TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.balance_value;
            TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }

            id = R.id.first_separator;
            View firstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (firstSeparator == null) {
                break missingId;
            }

            id = R.id.in_progress_title;
            TextView inProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (inProgressTitle == null) {
                break missingId;
            }

            id = R.id.in_progress_value;
            TextView inProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (inProgressValue == null) {
                break missingId;
            }

            id = R.id.paid_title;
            TextView paidTitle = ViewBindings.findChildViewById(rootView, id);
            if (paidTitle == null) {
                break missingId;
            }

            id = R.id.paid_value;
            TextView paidValue = ViewBindings.findChildViewById(rootView, id);
            if (paidValue == null) {
                break missingId;
            }

            id = R.id.second_separator;
            View secondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (secondSeparator == null) {
                break missingId;
            }

            id = R.id.third_separator;
            View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
            if (thirdSeparator == null) {
                break missingId;
            }

            id = R.id.turbo_cashback_title;
            TextView turboCashbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (turboCashbackTitle == null) {
                break missingId;
            }

            id = R.id.turbo_cashback_value;
            TextView turboCashbackValue = ViewBindings.findChildViewById(rootView, id);
            if (turboCashbackValue == null) {
                break missingId;
            }

            // The cast runs only after all eleven children are found, so a root that is not a
            // FrameLayout surfaces as ClassCastException, not as the missing-view error.
            return new BlockCashbackBalanceBinding((FrameLayout) rootView, balanceTitle, balanceValue, firstSeparator,
                    inProgressTitle, inProgressValue, paidTitle, paidValue, secondSeparator, thirdSeparator,
                    turboCashbackTitle, turboCashbackValue);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // ends in something like id/paid_value rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
