/*
 * Holds typed references to the thirteen child views of R.layout.activity_coupon_details under a
 * ConstraintLayout root, including two design-system buttons and a view pager. Callers get an
 * instance from inflate, which inflates the layout and delegates to bind, or from bind directly on
 * an already inflated view. bind resolves every child by id in a fixed order. It either returns a
 * fully populated binding or throws, so no field is ever null.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Binding for R.layout.activity_coupon_details: the purchase header, the coupon pages and their actions.
 */
public final class ActivityCouponDetailsBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, typed as the ConstraintLayout the binding was built from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView bookingCodeText;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponInfoText;

  @NonNull
  public final TextView freeCouponText;

  /**
   * Declared as a TextView, so the help_button view must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView helpButton;

  /**
   * Both buttons use the app's design-system classes, so the view with each id must be an instance
   * of that exact class or a subclass.
   */
  @NonNull
  public final WelvitixDefaultButton presentButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WelvitixMainButton shareButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every argument is present.
   */
  private ActivityCouponDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull TextView bookingCodeText, @NonNull ImageView couponImage, @NonNull TextView couponInfoText, @NonNull TextView freeCouponText, @NonNull TextView helpButton, @NonNull WelvitixDefaultButton presentButton, @NonNull ProgressBar progressBar, @NonNull WelvitixMainButton shareButton, @NonNull TextView statusText, @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bookingCodeText = bookingCodeText;
    this.couponImage = couponImage;
    this.couponInfoText = couponInfoText;
    this.freeCouponText = freeCouponText;
    this.helpButton = helpButton;
    this.presentButton = presentButton;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.statusText = statusText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the optional addView below
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. Each lookup's id is kept in id, so a break leaves
    // the failing id for the message below.
    missingId: {
      id = R.id.background_image;
      // findChildViewById returns null when no child has that id. A child of the wrong type
      // instead fails with ClassCastException at this assignment.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.booking_code_text;
      TextView bookingCodeText = ViewBindings.findChildViewById(rootView, id);
      if (bookingCodeText == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_info_text;
      TextView couponInfoText = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoText == null) {
        break missingId;
      }

      id = R.id.free_coupon_text;
      TextView freeCouponText = ViewBindings.findChildViewById(rootView, id);
      if (freeCouponText == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.present_button;
      WelvitixDefaultButton presentButton = ViewBindings.findChildViewById(rootView, id);
      if (presentButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_button;
      WelvitixMainButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityCouponDetailsBinding((ConstraintLayout) rootView, backgroundImage, bookingCodeText, couponImage, couponInfoText, freeCouponText, helpButton, presentButton, progressBar, shareButton, statusText, titleText, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/name, so the
    // message points to the view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
