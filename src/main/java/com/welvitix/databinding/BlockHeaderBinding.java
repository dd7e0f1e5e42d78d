/*
 * Binds the block_header layout: a ConstraintLayout root with sixteen named descendants, twelve of
 * them TextViews plus two LinearLayouts, a RatingAndReviewsCountView and a generic View. The
 * inflate overloads create the tree and pass it to bind, which resolves the IDs in declaration
 * order and builds the binding only when all sixteen exist. The first absent ID is turned into its
 * resource name and thrown as a NullPointerException, so a layout change that drops or renames any
 * one of these IDs breaks every caller at bind time.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.RatingAndReviewsCountView;

public final class BlockHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget class may carry this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View bookingIc;

  @NonNull
  public final TextView bookingTv;

  @NonNull
  public final TextView boughtFreeNameTv;

  @NonNull
  public final TextView boughtFreeTv;

  @NonNull
  public final TextView boughtNameTv;

  @NonNull
  public final TextView boughtTv;

  @NonNull
  public final TextView discountNameTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView economyLabel;

  @NonNull
  public final TextView economyTv;

  @NonNull
  public final TextView freePriceTv;

  @NonNull
  public final TextView freeTv;

  /**
   * Must stay LinearLayouts in the layout, since each lookup result is cast to that type at
   * assignment.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llEconomy;

  /**
   * Typed to the app's own view class, so replacing it in the layout with another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RatingAndReviewsCountView ratingAndReviewsCountView;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes all sixteen views by position, and twelve parameters share the TextView type, so two
   * swapped arguments would still compile; bind is its only caller.
   */
  private BlockHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View bookingIc,
      @NonNull TextView bookingTv, @NonNull TextView boughtFreeNameTv,
      @NonNull TextView boughtFreeTv, @NonNull TextView boughtNameTv, @NonNull TextView boughtTv,
      @NonNull TextView discountNameTv, @NonNull TextView discountTv, @NonNull TextView economyLabel,
      @NonNull TextView economyTv, @NonNull TextView freePriceTv, @NonNull TextView freeTv,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llEconomy,
      @NonNull RatingAndReviewsCountView ratingAndReviewsCountView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bookingIc = bookingIc;
    this.bookingTv = bookingTv;
    this.boughtFreeNameTv = boughtFreeNameTv;
    this.boughtFreeTv = boughtFreeTv;
    this.boughtNameTv = boughtNameTv;
    this.boughtTv = boughtTv;
    this.discountNameTv = discountNameTv;
    this.discountTv = discountTv;
    this.economyLabel = economyLabel;
    this.economyTv = economyTv;
    this.freePriceTv = freePriceTv;
    this.freeTv = freeTv;
    this.llDiscount = llDiscount;
    this.llEconomy = llEconomy;
    this.ratingAndReviewsCountView = ratingAndReviewsCountView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the ConstraintLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root ConstraintLayout that bind expects;
    // any attaching happens in the next step.
    View root = inflater.inflate(R.layout.block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Layout IDs here are snake_case and fields camelCase, so booking_ic becomes bookingIc;
      // renaming an ID in the layout changes the R.id constant this line uses.
      id = R.id.booking_ic;
      View bookingIc = ViewBindings.findChildViewById(rootView, id);
      if (bookingIc == null) {
        break missingId;
      }

      id = R.id.booking_tv;
      TextView bookingTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingTv == null) {
        break missingId;
      }

      id = R.id.bought_free_name_tv;
      TextView boughtFreeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtFreeNameTv == null) {
        break missingId;
      }

      id = R.id.bought_free_tv;
      TextView boughtFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtFreeTv == null) {
        break missingId;
      }

      id = R.id.bought_name_tv;
      TextView boughtNameTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtNameTv == null) {
        break missingId;
      }

      id = R.id.bought_tv;
      TextView boughtTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtTv == null) {
        break missingId;
      }

      id = R.id.discount_name_tv;
      TextView discountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (discountNameTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.economy_label;
      TextView economyLabel = ViewBindings.findChildViewById(rootView, id);
      if (economyLabel == null) {
        break missingId;
      }

      id = R.id.economy_tv;
      TextView economyTv = ViewBindings.findChildViewById(rootView, id);
      if (economyTv == null) {
        break missingId;
      }

      id = R.id.free_price_tv;
      TextView freePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (freePriceTv == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      // These two IDs are camelCase in the layout too, so the field names match them exactly.
      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llEconomy;
      LinearLayout llEconomy = ViewBindings.findChildViewById(rootView, id);
      if (llEconomy == null) {
        break missingId;
      }

      id = R.id.ratingAndReviewsCountView;
      RatingAndReviewsCountView ratingAndReviewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (ratingAndReviewsCountView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all sixteen lookups, so a wrong root class is
      // reported only when every ID is present.
      return new BlockHeaderBinding((ConstraintLayout) rootView, bookingIc, bookingTv,
          boughtFreeNameTv, boughtFreeTv, boughtNameTv, boughtTv, discountNameTv, discountTv,
          economyLabel, economyTv, freePriceTv, freeTv, llDiscount, llEconomy,
          ratingAndReviewsCountView, titleTv);
    }
    // For example, if economy_tv is missing, the nine IDs from booking_ic to economy_label were
    // found, id holds R.id.economy_tv, and the message ends in ":id/economy_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
