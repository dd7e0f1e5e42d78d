/*
 * Holds typed references to the five child views of the block_internet_store_details layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by ID and either returns a filled-in instance or
 * throws. Callers then read the public fields to set the cashback and time texts and the image,
 * and use getRoot to place the whole block.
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

public final class BlockInternetStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackTitle;

  @NonNull
  public final TextView cashbackValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private BlockInternetStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashbackTitle, @NonNull TextView cashbackValue, @NonNull ImageView image,
      @NonNull TextView timeTitle, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.cashbackTitle = cashbackTitle;
    this.cashbackValue = cashbackValue;
    this.image = image;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockInternetStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockInternetStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params; attaching is done
    // separately below. If attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.block_internet_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockInternetStoreDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so that on break it still names the child that was not found.
    // For example, if cashback_title and cashback_value exist but image does not, id holds
    // R.id.image and the message names that entry.
    missingId: {
      id = R.id.cashback_title;
      TextView cashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitle == null) {
        break missingId;
      }

      id = R.id.cashback_value;
      TextView cashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (cashbackValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new BlockInternetStoreDetailsBinding((ConstraintLayout) rootView, cashbackTitle,
          cashbackValue, image, timeTitle, timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
