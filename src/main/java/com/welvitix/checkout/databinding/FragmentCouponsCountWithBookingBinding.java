/*
 * Binds the coupon-count checkout layout to typed references: text views, +/- image buttons, an
 * Epoxy list, a progress bar, card icons, three payment buttons and three included sub-layouts.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * id in a fixed order and wraps each included sub-layout in its own binding object. It builds the
 * instance only after every lookup succeeds; the first absent view aborts with an exception naming
 * its resource id. All fields are final and set once.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.checkout.R;
import com.welvitix.core.databinding.LayoutHasPromoCodeBinding;
import com.welvitix.core.databinding.LayoutPromoCodeBinding;
import com.welvitix.core.view.CatchTouchesConstraintLayout;
import com.welvitix.core.view.SbpButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.welvitix.support.ui.design_system.GooglePayButton;

/**
 * Holds one final reference per required view, so callers reach children without their own
 * findViewById calls; the root is exposed both through getRoot and through rootLayout, and both
 * point to the same object.
 */
public final class FragmentCouponsCountWithBookingBinding implements ViewBinding {
  /**
   * Backs getRoot; kept private, so outside code reaches the root through getRoot or the public
   * rootLayout field.
   */
  @NonNull
  private final CatchTouchesConstraintLayout rootView;

  @NonNull
  public final TextView additionalPriceTextView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final EpoxyRecyclerView couponsBooking;

  @NonNull
  public final TextView couponsCountPromocodeComment;

  @NonNull
  public final TextView couponsCountPromocodeCommentTitle;

  /**
   * Stored as the binding of an included row rather than as a raw View, so the row's own children
   * are reached through this object.
   */
  @NonNull
  public final RowCouponPriceBinding couponsCountRowPrice;

  @NonNull
  public final TextView couponsCountTextView;

  @NonNull
  public final TextView couponsLabel;

  @NonNull
  public final ImageButton decrementBtn;

  @NonNull
  public final AppCompatTextView finalPriceTextView;

  @NonNull
  public final GooglePayButton googlePayButton;

  /**
   * Same pattern as couponsCountRowPrice: the included view found under has_promo_code_layout is
   * stored only as its binding, never as a bare View.
   */
  @NonNull
  public final LayoutHasPromoCodeBinding hasPromoCodeLayout;

  @NonNull
  public final ImageButton incrementBtn;

  @NonNull
  public final ImageView masterCardIcon;

  @NonNull
  public final WelvitixMainButton payButton;

  @NonNull
  public final ConstraintLayout payButtonContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutPromoCodeBinding promoCodeLayout;

  /**
   * Not looked up as a child: bind fills it with the cast root, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final CatchTouchesConstraintLayout rootLayout;

  @NonNull
  public final SbpButton sbpButton;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView visaIcon;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private FragmentCouponsCountWithBookingBinding(@NonNull CatchTouchesConstraintLayout rootView,
      @NonNull TextView additionalPriceTextView, @NonNull ConstraintLayout controlsLayout,
      @NonNull EpoxyRecyclerView couponsBooking, @NonNull TextView couponsCountPromocodeComment,
      @NonNull TextView couponsCountPromocodeCommentTitle,
      @NonNull RowCouponPriceBinding couponsCountRowPrice, @NonNull TextView couponsCountTextView,
      @NonNull TextView couponsLabel, @NonNull ImageButton decrementBtn,
      @NonNull AppCompatTextView finalPriceTextView, @NonNull GooglePayButton googlePayButton,
      @NonNull LayoutHasPromoCodeBinding hasPromoCodeLayout, @NonNull ImageButton incrementBtn,
      @NonNull ImageView masterCardIcon, @NonNull WelvitixMainButton payButton,
      @NonNull ConstraintLayout payButtonContainer, @NonNull ProgressBar progressBar,
      @NonNull LayoutPromoCodeBinding promoCodeLayout,
      @NonNull CatchTouchesConstraintLayout rootLayout, @NonNull SbpButton sbpButton,
      @NonNull View separator, @NonNull ImageView visaIcon) {
    this.rootView = rootView;
    this.additionalPriceTextView = additionalPriceTextView;
    this.controlsLayout = controlsLayout;
    this.couponsBooking = couponsBooking;
    this.couponsCountPromocodeComment = couponsCountPromocodeComment;
    this.couponsCountPromocodeCommentTitle = couponsCountPromocodeCommentTitle;
    this.couponsCountRowPrice = couponsCountRowPrice;
    this.couponsCountTextView = couponsCountTextView;
    this.couponsLabel = couponsLabel;
    this.decrementBtn = decrementBtn;
    this.finalPriceTextView = finalPriceTextView;
    this.googlePayButton = googlePayButton;
    this.hasPromoCodeLayout = hasPromoCodeLayout;
    this.incrementBtn = incrementBtn;
    this.masterCardIcon = masterCardIcon;
    this.payButton = payButton;
    this.payButtonContainer = payButtonContainer;
    this.progressBar = progressBar;
    this.promoCodeLayout = promoCodeLayout;
    this.rootLayout = rootLayout;
    this.sbpButton = sbpButton;
    this.separator = separator;
    this.visaIcon = visaIcon;
  }

  /**
   * Narrows the ViewBinding return type to CatchTouchesConstraintLayout, so callers need no cast
   * to use that layout's own methods.
   */
  @Override
  @NonNull
  public CatchTouchesConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes have nothing to be resolved against, and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCouponsCountWithBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsCountWithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for that parent without
    // attaching; attaching is then left to the flag, and true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coupons_count_with_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsCountWithBookingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step assigns id first and then breaks on null; the return at the end of the block is
    // the only way out without throwing.
    missingId: {
      id = R.id.additional_price_text_view;
      // findChildViewById searches the root's descendants, not the root itself, so a view carrying
      // the looked-up id on the root would count as missing.
      TextView additionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.coupons_booking;
      EpoxyRecyclerView couponsBooking = ViewBindings.findChildViewById(rootView, id);
      if (couponsBooking == null) {
        break missingId;
      }

      id = R.id.coupons_count_promocode_comment;
      TextView couponsCountPromocodeComment = ViewBindings.findChildViewById(rootView, id);
      if (couponsCountPromocodeComment == null) {
        break missingId;
      }

      id = R.id.coupons_count_promocode_comment_title;
      TextView couponsCountPromocodeCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponsCountPromocodeCommentTitle == null) {
        break missingId;
      }

      id = R.id.coupons_count_row_price;
      View couponsCountRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponsCountRowPrice == null) {
        break missingId;
      }
      // Wrapping happens right after the row's presence check, so an exception thrown by the
      // nested bind surfaces before any of the later ids are checked.
      RowCouponPriceBinding binding_couponsCountRowPrice = RowCouponPriceBinding.bind(couponsCountRowPrice);

      id = R.id.coupons_count_text_view;
      TextView couponsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponsCountTextView == null) {
        break missingId;
      }

      id = R.id.coupons_label;
      TextView couponsLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponsLabel == null) {
        break missingId;
      }

      id = R.id.decrement_btn;
      ImageButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.final_price_text_view;
      AppCompatTextView finalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTextView == null) {
        break missingId;
      }

      id = R.id.google_pay_button;
      GooglePayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.has_promo_code_layout;
      View hasPromoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasPromoCodeLayout == null) {
        break missingId;
      }
      // Wrapped in lookup order like the row above, between the google_pay_button and
      // increment_btn checks.
      LayoutHasPromoCodeBinding binding_hasPromoCodeLayout = LayoutHasPromoCodeBinding.bind(hasPromoCodeLayout);

      id = R.id.increment_btn;
      ImageButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.master_card_icon;
      ImageView masterCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterCardIcon == null) {
        break missingId;
      }

      id = R.id.pay_button;
      WelvitixMainButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_button_container;
      ConstraintLayout payButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (payButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      View promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }
      LayoutPromoCodeBinding binding_promoCodeLayout = LayoutPromoCodeBinding.bind(promoCodeLayout);

      // The root is the rootLayout itself, so it is taken by cast instead of a child lookup; a
      // root of another type fails here with ClassCastException, not the missing-id exception.
      CatchTouchesConstraintLayout rootLayout = (CatchTouchesConstraintLayout) rootView;

      id = R.id.sbp_button;
      SbpButton sbpButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.visa_icon;
      ImageView visaIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaIcon == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root is passed twice, once as rootView and
      // once as rootLayout.
      return new FragmentCouponsCountWithBookingBinding((CatchTouchesConstraintLayout) rootView,
          additionalPriceTextView, controlsLayout, couponsBooking, couponsCountPromocodeComment,
          couponsCountPromocodeCommentTitle, binding_couponsCountRowPrice, couponsCountTextView,
          couponsLabel, decrementBtn, finalPriceTextView, googlePayButton, binding_hasPromoCodeLayout,
          incrementBtn, masterCardIcon, payButton, payButtonContainer, progressBar,
          binding_promoCodeLayout, rootLayout, sbpButton, separator, visaIcon);
    }
    // Turns the numeric id into its full resource name, so for a missing visa_icon the message
    // ends in id/visa_icon instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; only the first absent view in lookup order is
    // reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
