/*
 * Binds the coupon-count checkout layout, whose root is a CatchTouchesConstraintLayout, to typed
 * fields for its text views, counter buttons, icons, payment buttons, progress bar and three
 * included sub-layouts. inflate builds the tree from R.layout.fragment_coupons_count and passes
 * the root to bind. bind looks up every child by ID and wraps each included layout in its own
 * binding class. It creates the binding only when all lookups succeed. The root is exposed both
 * through getRoot and through the rootLayout field, and both refer to the same view.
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

import com.welvitix.checkout.R;
import com.welvitix.core.databinding.LayoutHasPromoCodeBinding;
import com.welvitix.core.databinding.LayoutPromoCodeBinding;
import com.welvitix.core.view.CatchTouchesConstraintLayout;
import com.welvitix.core.view.SbpButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.welvitix.support.ui.design_system.GooglePayButton;

public final class FragmentCouponsCountBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, since bind sets both from the view it receives.
   */
  @NonNull
  private final CatchTouchesConstraintLayout rootView;

  @NonNull
  public final TextView additionalPriceTextView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final TextView couponsCountPromocodeComment;

  @NonNull
  public final TextView couponsCountPromocodeCommentTitle;

  /**
   * This is a nested binding, not a view. RowCouponPriceBinding.bind builds it from the view found
   * under coupons_count_row_price, so the row's children are reached through it rather than
   * directly.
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
   * This is a nested binding built by LayoutHasPromoCodeBinding.bind from the view found under
   * has_promo_code_layout.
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

  /**
   * This is a nested binding built by LayoutPromoCodeBinding.bind from the view found under
   * promo_code_layout.
   */
  @NonNull
  public final LayoutPromoCodeBinding promoCodeLayout;

  /**
   * This field is not found by ID. bind casts the root itself, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final CatchTouchesConstraintLayout rootLayout;

  @NonNull
  public final SbpButton sbpButton;

  /**
   * It is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView visaIcon;

  /**
   * For the three included layouts the constructor takes binding objects rather than raw views.
   * The parameter order matches the field order, and the call at the end of bind must keep to it.
   */
  private FragmentCouponsCountBinding(@NonNull CatchTouchesConstraintLayout rootView,
      @NonNull TextView additionalPriceTextView, @NonNull ConstraintLayout controlsLayout,
      @NonNull TextView couponsCountPromocodeComment,
      @NonNull TextView couponsCountPromocodeCommentTitle,
      @NonNull RowCouponPriceBinding couponsCountRowPrice,
      @NonNull TextView couponsCountTextView, @NonNull TextView couponsLabel,
      @NonNull ImageButton decrementBtn, @NonNull AppCompatTextView finalPriceTextView,
      @NonNull GooglePayButton googlePayButton,
      @NonNull LayoutHasPromoCodeBinding hasPromoCodeLayout,
      @NonNull ImageButton incrementBtn, @NonNull ImageView masterCardIcon,
      @NonNull WelvitixMainButton payButton, @NonNull ConstraintLayout payButtonContainer,
      @NonNull ProgressBar progressBar, @NonNull LayoutPromoCodeBinding promoCodeLayout,
      @NonNull CatchTouchesConstraintLayout rootLayout, @NonNull SbpButton sbpButton,
      @NonNull View separator, @NonNull ImageView visaIcon) {
    this.rootView = rootView;
    this.additionalPriceTextView = additionalPriceTextView;
    this.controlsLayout = controlsLayout;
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

  @Override
  @NonNull
  public CatchTouchesConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching. The caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this call, so the inflater never adds the root itself. The
    // parent, when given, only supplies layout parameters, and addView below attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.fragment_coupons_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsCountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in the same order as the fields. The first ID not found leaves the block, so
    // when several are missing only the earliest is reported. For example,
    // additional_price_text_view is reported ahead of controls_layout.
    missingId: {
      id = R.id.additional_price_text_view;
      TextView additionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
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
      // The included row is found as a plain View and null-checked here, before its own binding
      // walks into it. Nothing in this block catches exceptions, so an exception thrown by
      // RowCouponPriceBinding.bind passes straight to the caller rather than becoming the
      // missing-ID message below.
      View couponsCountRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponsCountRowPrice == null) {
        break missingId;
      }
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
      // This follows the same two steps as the coupon row: a null check on the included view, then
      // its own binding wraps it.
      View hasPromoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasPromoCodeLayout == null) {
        break missingId;
      }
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
      // This is the last included layout. A missing promo_code_layout is reported here, before
      // sbp_button, separator or visa_icon are looked up.
      View promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }
      LayoutPromoCodeBinding binding_promoCodeLayout = LayoutPromoCodeBinding.bind(promoCodeLayout);

      // The root needs no lookup and no null check. If it is not a CatchTouchesConstraintLayout,
      // this cast throws ClassCastException before the remaining three IDs are checked.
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

      // The same cast root is passed twice, first as rootView and again as rootLayout, so both
      // fields hold one object.
      return new FragmentCouponsCountBinding((CatchTouchesConstraintLayout) rootView,
          additionalPriceTextView, controlsLayout, couponsCountPromocodeComment,
          couponsCountPromocodeCommentTitle, binding_couponsCountRowPrice, couponsCountTextView,
          couponsLabel, decrementBtn, finalPriceTextView, googlePayButton,
          binding_hasPromoCodeLayout, incrementBtn, masterCardIcon, payButton, payButtonContainer,
          progressBar, binding_promoCodeLayout, rootLayout, sbpButton, separator, visaIcon);
    }
    // id still holds the value from the failing lookup. For example, it is R.id.visa_icon when
    // only the last check fails, so the message ends with that entry's full resource name.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
