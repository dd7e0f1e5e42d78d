/*
 * Wires the coupon count screen's views into its fragment: 24 views are looked up by id and stored
 * in the fragment's fields. Four of them also get click listeners that call fragment methods for
 * adding a promo code, incrementing, decrementing and Google Pay. unbind nulls all 24 fields and
 * detaches the four listeners. It also marks the binding cleared, so a second call throws
 * IllegalStateException.
 */
package com.welvitix.checkout.coupons_count;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.checkout.R;
import com.welvitix.core.view.CatchTouchesConstraintLayout;
import com.welvitix.core.view.SbpButton;
import com.welvitix.support.ui.design_system.GooglePayButton;

public class CouponsCountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how unbind detects a repeated call.
   */
  private CouponsCountFragment target;

  /**
   * The four click-target views are held as plain View references so unbind can clear their
   * listeners after the fragment's typed fields have been nulled.
   */
  private View incrementView;

  private View hasPromoCodeView;

  private View decrementView;

  private View googlePayView;

  public CouponsCountFragment_ViewBinding(final CouponsCountFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener: it is found once,
    // then cast, stored and given a listener, so field and click target are the same object.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout mismatch fails here rather than
    // later as a null field.
    target.rowPrice = Utils.findRequiredViewAsType(source, R.id.coupons_count_row_price, "field 'rowPrice'", ViewGroup.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.coupon_price_name, "field 'nameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'priceTextView'", TextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.discount_text_view, "field 'discountTextView'", TextView.class);
    target.economyTextView = Utils.findRequiredViewAsType(source, R.id.economy_text_view, "field 'economyTextView'", TextView.class);
    target.economyLabel = Utils.findRequiredViewAsType(source, R.id.economy_label, "field 'economyLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CatchTouchesConstraintLayout.class);
    target.controlsLayout = Utils.findRequiredViewAsType(source, R.id.controls_layout, "field 'controlsLayout'", ViewGroup.class);
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_layout, "field 'promoCodeLayout'", ViewGroup.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.has_promo_code_layout, "field 'hasPromoCodeLayout' and method 'addPromoCodeClicked'");
    target.hasPromoCodeLayout = Utils.castView(view, R.id.has_promo_code_layout, "field 'hasPromoCodeLayout'", ViewGroup.class);
    hasPromoCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still being handled, so a fast double tap reaches addPromoCodeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addPromoCodeClicked();
      }
    });
    target.couponsCountTextView = Utils.findRequiredViewAsType(source, R.id.coupons_count_text_view, "field 'couponsCountTextView'", TextView.class);
    target.finalPriceTextView = Utils.findRequiredViewAsType(source, R.id.final_price_text_view, "field 'finalPriceTextView'", TextView.class);
    target.additionalPriceTextView = Utils.findRequiredViewAsType(source, R.id.additional_price_text_view, "field 'additionalPriceTextView'", TextView.class);
    // The cast throws if the view at increment_btn is not an ImageButton; the same check applies
    // to decrement_btn below.
    view = Utils.findRequiredView(source, R.id.increment_btn, "field 'incrementBtn' and method 'incrementClicked'");
    target.incrementBtn = Utils.castView(view, R.id.increment_btn, "field 'incrementBtn'", ImageButton.class);
    incrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.incrementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.decrement_btn, "field 'decrementBtn' and method 'decrementClicked'");
    target.decrementBtn = Utils.castView(view, R.id.decrement_btn, "field 'decrementBtn'", ImageButton.class);
    decrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.decrementClicked();
      }
    });
    target.couponsLabel = Utils.findRequiredViewAsType(source, R.id.coupons_label, "field 'couponsLabel'", TextView.class);
    // payButtonMain and sbpButton get only field bindings; no click listener is attached to them
    // here.
    target.payButtonMain = Utils.findRequiredViewAsType(source, R.id.pay_button, "field 'payButtonMain'", Button.class);
    view = Utils.findRequiredView(source, R.id.google_pay_button, "field 'googlePayButton' and method 'onGooglePayClick'");
    target.googlePayButton = Utils.castView(view, R.id.google_pay_button, "field 'googlePayButton'", GooglePayButton.class);
    googlePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGooglePayClick();
      }
    });
    target.sbpButton = Utils.findRequiredViewAsType(source, R.id.sbp_button, "field 'sbpButton'", SbpButton.class);
    target.payButtonContainer = Utils.findRequiredViewAsType(source, R.id.pay_button_container, "field 'payButtonContainer'", ConstraintLayout.class);
    target.promocodeCommentTitle = Utils.findRequiredViewAsType(source, R.id.coupons_count_promocode_comment_title, "field 'promocodeCommentTitle'", TextView.class);
    target.promocodeComment = Utils.findRequiredViewAsType(source, R.id.coupons_count_promocode_comment, "field 'promocodeComment'", TextView.class);
    target.bookingView = Utils.findRequiredViewAsType(source, R.id.coupons_booking, "field 'bookingView'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind call throw instead of
    // repeating the work.
    CouponsCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree; any later use of them
    // in the fragment hits null.
    target.rowPrice = null;
    target.nameTextView = null;
    target.priceTextView = null;
    target.discountTextView = null;
    target.economyTextView = null;
    target.economyLabel = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.controlsLayout = null;
    target.promoCodeLayout = null;
    target.hasPromoCodeLayout = null;
    target.couponsCountTextView = null;
    target.finalPriceTextView = null;
    target.additionalPriceTextView = null;
    target.incrementBtn = null;
    target.decrementBtn = null;
    target.couponsLabel = null;
    target.payButtonMain = null;
    target.googlePayButton = null;
    target.sbpButton = null;
    target.payButtonContainer = null;
    target.promocodeCommentTitle = null;
    target.promocodeComment = null;
    target.bookingView = null;

    // Each anonymous listener captures the fragment, so clearing it stops the views from keeping
    // the fragment reachable or calling it after unbind.
    hasPromoCodeView.setOnClickListener(null);
    hasPromoCodeView = null;
    incrementView.setOnClickListener(null);
    incrementView = null;
    decrementView.setOnClickListener(null);
    decrementView = null;
    googlePayView.setOnClickListener(null);
    googlePayView = null;
  }
}
