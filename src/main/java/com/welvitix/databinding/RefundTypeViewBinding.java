/*
 * Exposes the two check boxes and the label of the refund_type_view layout after checking that
 * each one exists under a ConstraintLayout root. Both inflate overloads end in bind, so a tree
 * built either way passes the same checks. The binding is constructed only once all three views
 * are found.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class RefundTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox refundBalanceCb;

  @NonNull
  public final CheckBox refundCardCb;

  @NonNull
  public final TextView refundType;

  private RefundTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox refundBalanceCb, @NonNull CheckBox refundCardCb,
      @NonNull TextView refundType) {
    this.rootView = rootView;
    this.refundBalanceCb = refundBalanceCb;
    this.refundCardCb = refundCardCb;
    this.refundType = refundType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refund_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after breaking out, it holds the one that
      // failed. Lookups run in declaration order, so if refund_card_cb and refund_type are both
      // absent the error names refund_card_cb.
      id = R.id.refund_balance_cb;
      CheckBox refundBalanceCb = ViewBindings.findChildViewById(rootView, id);
      if (refundBalanceCb == null) {
        break missingId;
      }

      id = R.id.refund_card_cb;
      CheckBox refundCardCb = ViewBindings.findChildViewById(rootView, id);
      if (refundCardCb == null) {
        break missingId;
      }

      id = R.id.refund_type;
      TextView refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and any other root type raises
      // ClassCastException here.
      return new RefundTypeViewBinding((ConstraintLayout) rootView, refundBalanceCb, refundCardCb,
          refundType);
    }
    // getResourceName yields the package:type/entry form, for example com.welvitix:id/refund_type,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
