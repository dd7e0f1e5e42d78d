/*
 * Inflates or wraps the activity_refund layout, whose ConstraintLayout root holds a recycler list,
 * a DefaultButton, a progress bar and a toolbar. Inflation always goes through bind, which checks
 * the four ids in turn and stops at the first that is absent. In that case it throws a
 * NullPointerException with that id's resource name. A binding is only created when every view is
 * present, so its public fields are never null.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.ui.refund.views.DefaultButton;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRefund;

  @NonNull
  public final DefaultButton refundBtn;

  @NonNull
  public final ProgressBar refundProgress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRefund, @NonNull DefaultButton refundBtn,
      @NonNull ProgressBar refundProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.epoxyRefund = epoxyRefund;
    this.refundBtn = refundBtn;
    this.refundProgress = refundProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must add getRoot() to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.epoxy_refund;
      EpoxyRecyclerView epoxyRefund = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRefund == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      // The found view is cast to DefaultButton, so a view of another class under refund_btn
      // throws ClassCastException rather than the missing-view exception.
      DefaultButton refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.refund_progress;
      ProgressBar refundProgress = ViewBindings.findChildViewById(rootView, id);
      if (refundProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ActivityRefundBinding((ConstraintLayout) rootView, epoxyRefund, refundBtn,
          refundProgress, toolbar);
    }
    // For example, if epoxy_refund is present but refund_btn is not, the break leaves id at
    // refund_btn, and refund_progress and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
