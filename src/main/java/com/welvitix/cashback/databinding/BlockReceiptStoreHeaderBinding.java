/*
 * Inflates or attaches the block_receipt_store_header layout and exposes three child views as
 * typed final fields beside its ConstraintLayout root. The inflate overloads funnel into bind,
 * which looks each child up by id and throws, naming the view, at the first one that is missing.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockReceiptStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activatedLabel;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, once all three views have been found.
   */
  private BlockReceiptStoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activatedLabel, @NonNull TextView nameTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activatedLabel = activatedLabel;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand rather than by the inflater, so this method gets back
    // the inflated root itself. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.block_receipt_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptStoreHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activated_label;
      TextView activatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (activatedLabel == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Last lookup: if activated_label and name_text_view are found but progress_bar is missing,
      // the error message names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a missing child wins over a wrong
      // root type.
      return new BlockReceiptStoreHeaderBinding((ConstraintLayout) rootView, activatedLabel,
          nameTextView, progressBar);
    }
    // getResourceName gives the package:type/entry text for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
