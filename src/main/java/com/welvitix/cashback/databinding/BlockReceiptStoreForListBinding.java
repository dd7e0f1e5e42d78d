/*
 * Inflates or attaches the block_receipt_store_for_list layout and exposes its five child views as
 * typed final fields beside the ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order and builds the binding only when every child is
 * found. The first absent view ends the search and is reported by its resource name.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockReceiptStoreForListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activateLabel;

  @NonNull
  public final ProgressBar activateProgressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nutshellTextView;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private BlockReceiptStoreForListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activateLabel, @NonNull ProgressBar activateProgressBar,
      @NonNull ImageView imageView, @NonNull TextView nameTextView,
      @NonNull TextView nutshellTextView) {
    this.rootView = rootView;
    this.activateLabel = activateLabel;
    this.activateProgressBar = activateProgressBar;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.nutshellTextView = nutshellTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptStoreForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptStoreForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params generated by
    // parent; passing true here would make the inflater return parent instead of the inflated
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.block_receipt_store_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptStoreForListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null leaves this labeled block by break, so the code after it runs
    // only on failure, with id still set to the failed lookup.
    missingId: {
      id = R.id.activate_label;
      ImageView activateLabel = ViewBindings.findChildViewById(rootView, id);
      if (activateLabel == null) {
        break missingId;
      }

      // Example: if activate_label is found but activate_progress_bar is not, break fires here
      // with id equal to R.id.activate_progress_bar, so the message names that view.
      id = R.id.activate_progress_bar;
      ProgressBar activateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activateProgressBar == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nutshell_text_view;
      TextView nutshellTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutshellTextView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new BlockReceiptStoreForListBinding((ConstraintLayout) rootView, activateLabel,
          activateProgressBar, imageView, nameTextView, nutshellTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
