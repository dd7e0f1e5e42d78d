/*
 * Inflates or attaches the block_stock layout and exposes eight views under a ConstraintLayout
 * root: two parallel sets, each with a name TextView, a cashback TextView, an ImageView and a
 * ConstraintLayout container, the second set marked by a 2 suffix or secondContainer. The inflate
 * overloads call bind, which finds every view by its camelCase id, field names matching ids
 * unchanged. bind returns a binding only when all eight are present.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackTextView;

  @NonNull
  public final TextView cashbackTextView2;

  /**
   * Both containers are looked up as ConstraintLayout, so an id that points at another view class
   * fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ImageView stockImageView;

  @NonNull
  public final ImageView stockImageView2;

  @NonNull
  public final TextView stockNameTextView;

  @NonNull
  public final TextView stockNameTextView2;

  /**
   * Private; bind supplies eight views it has already checked for null.
   */
  private BlockStockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashbackTextView,
      @NonNull TextView cashbackTextView2, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout secondContainer, @NonNull ImageView stockImageView,
      @NonNull ImageView stockImageView2, @NonNull TextView stockNameTextView,
      @NonNull TextView stockNameTextView2) {
    this.rootView = rootView;
    this.cashbackTextView = cashbackTextView;
    this.cashbackTextView2 = cashbackTextView2;
    this.containerLayout = containerLayout;
    this.secondContainer = secondContainer;
    this.stockImageView = stockImageView;
    this.stockImageView2 = stockImageView2;
    this.stockNameTextView = stockNameTextView;
    this.stockNameTextView2 = stockNameTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches separately, so bind receives the
    // inflated root rather than parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.block_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockStockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still pointing at that
    // view.
    missingId: {
      id = R.id.cashbackTextView;
      TextView cashbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTextView == null) {
        break missingId;
      }

      id = R.id.cashbackTextView2;
      TextView cashbackTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTextView2 == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Example: if cashbackTextView, cashbackTextView2 and containerLayout are found but
      // secondContainer is not, the exception names secondContainer and the image and name lookups
      // never run.
      id = R.id.secondContainer;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.stockImageView;
      ImageView stockImageView = ViewBindings.findChildViewById(rootView, id);
      if (stockImageView == null) {
        break missingId;
      }

      id = R.id.stockImageView2;
      ImageView stockImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (stockImageView2 == null) {
        break missingId;
      }

      id = R.id.stockNameTextView;
      TextView stockNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTextView == null) {
        break missingId;
      }

      id = R.id.stockNameTextView2;
      TextView stockNameTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTextView2 == null) {
        break missingId;
      }

      // Casting the root happens last, after every child is confirmed, so missing children are
      // reported first.
      return new BlockStockBinding((ConstraintLayout) rootView, cashbackTextView, cashbackTextView2,
          containerLayout, secondContainer, stockImageView, stockImageView2, stockNameTextView,
          stockNameTextView2);
    }
    // Converts the failed int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
