/*
 * Binds an inflated block_cashback_order layout: a ConstraintLayout root with eight TextViews
 * (order title, number, date, sum, status, store name, update and cashback value) and one
 * separator View. Both inflate overloads funnel into bind. It finds each child once, in
 * declaration order, and either builds the holder or throws, naming the first missing id. The
 * fields are final, so the references stay fixed for the life of the binding.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockCashbackOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cashbackValue;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderSum;

    @NonNull
    public final TextView orderTitle;

    /**
     * The one child typed as plain View, so any view class carrying the separator id passes bind.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView updated;

    /**
     * Reachable only from bind, after every lookup has returned a non-null view.
     */
    private BlockCashbackOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashbackValue,
            @NonNull TextView orderDate, @NonNull TextView orderNumber, @NonNull TextView orderSum,
            @NonNull TextView orderTitle, @NonNull View separator, @NonNull TextView status,
            @NonNull TextView storeName, @NonNull TextView updated) {
        this.rootView = rootView;
        this.cashbackValue = cashbackValue;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.orderSum = orderSum;
        this.orderTitle = orderTitle;
        this.separator = separator;
        this.status = status;
        this.storeName = storeName;
        this.updated = updated;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCashbackOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so root LayoutParams from XML are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockCashbackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the root itself and attaching
        // happens below only when asked; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.block_cashback_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockCashbackOrderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Checks follow the field order starting at cashback_value, so if order_sum and updated
        // are both absent, the exception reports order_sum.
        missingId: {
            id = R.id.cashback_value;
            TextView cashbackValue = ViewBindings.findChildViewById(rootView, id);
            if (cashbackValue == null) {
                break missingId;
            }

            id = R.id.order_date;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.order_sum;
            TextView orderSum = ViewBindings.findChildViewById(rootView, id);
            if (orderSum == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.updated;
            TextView updated = ViewBindings.findChildViewById(rootView, id);
            if (updated == null) {
                break missingId;
            }

            // The root is cast only once every child exists; a differently typed root fails here
            // with ClassCastException.
            return new BlockCashbackOrderBinding((ConstraintLayout) rootView, cashbackValue, orderDate, orderNumber,
                    orderSum, orderTitle, separator, status, storeName, updated);
        }
        // A missing view is reported by throwing, not by returning null, and the message carries
        // the full resource name of the id that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
