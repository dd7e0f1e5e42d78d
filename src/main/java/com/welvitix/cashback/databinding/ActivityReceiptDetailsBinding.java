/*
 * Typed view lookup for activity_receipt_details. inflate builds the layout, and bind finds the
 * progress bar, the recycler view and the toolbar under the root, failing at once when one is
 * absent. The screen keeps this object instead of calling findViewById again for each view.
 */
package com.welvitix.cashback.databinding;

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
import com.welvitix.cashback.R;

/**
 * Binds activity_receipt_details: toolbar, the receipt list and a progress bar.
 */
public final class ActivityReceiptDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, which has already checked every view.
   */
  private ActivityReceiptDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through the one-argument inflate, parent is null and attach is false, so the view comes back
    // detached with no parent layout params.
    View root = inflater.inflate(R.layout.activity_receipt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The XML ids are snake_case, progress_bar and recycler_view, and map to camelCase fields;
    // renaming an id in the layout changes the R constant this lookup uses.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
      return new ActivityReceiptDetailsBinding((ConstraintLayout) rootView, progressBar, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException naming the view when a required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
