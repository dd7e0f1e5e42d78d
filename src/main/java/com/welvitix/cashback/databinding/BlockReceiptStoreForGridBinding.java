/*
 * Binds the block_receipt_store_for_grid layout: an activate image button, a green round view, an
 * image, a percent text and a progress bar, under a ConstraintLayout root. inflate builds the tree
 * and calls bind. bind looks up the five children by ID, then casts the root for rootLayout and
 * constructs the instance. rootLayout is not a separate child: it is the root itself, the same
 * object getRoot returns.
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

public final class BlockReceiptStoreForGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activateBtn;

  /**
   * Typed as a plain View, so any widget class with the green_round ID satisfies the lookup.
   */
  @NonNull
  public final View greenRound;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; assigned from the root in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so only bind builds instances, after all five lookups succeed.
   */
  private BlockReceiptStoreForGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activateBtn, @NonNull View greenRound, @NonNull ImageView imageView,
      @NonNull TextView percentTextView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.greenRound = greenRound;
    this.imageView = imageView;
    this.percentTextView = percentTextView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptStoreForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptStoreForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.block_receipt_store_for_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptStoreForGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order is activate_btn, green_round, image_view, percent_text_view, progress_bar. If
    // image_view and progress_bar are both missing, the break happens at image_view, so only that
    // one is reported.
    missingId: {
      id = R.id.activate_btn;
      ImageView activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.green_round;
      View greenRound = ViewBindings.findChildViewById(rootView, id);
      if (greenRound == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.percent_text_view;
      TextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BlockReceiptStoreForGridBinding((ConstraintLayout) rootView, activateBtn,
          greenRound, imageView, percentTextView, progressBar, rootLayout);
    }
    // Reached only by a break, so id holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
