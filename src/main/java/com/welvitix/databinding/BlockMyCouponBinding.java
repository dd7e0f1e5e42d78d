/*
 * Binds block_my_coupon. Its children include a SwipeLayout, a main ConstraintLayout, a delete
 * FrameLayout and button, title, info and discount texts, an image, and pay, refund, review,
 * GooglePayButton and SbpButton buttons. inflate adds the layout to a required parent and binds
 * that parent as the root, so the binding has no separate top view of its own. bind checks
 * thirteen ids in alphabetical order and throws on the first absent one; otherwise it passes every
 * view to the constructor in that same order.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.GooglePayButton;
import com.welvitix.core.view.SbpButton;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.daimajia.swipe.SwipeLayout;

public final class BlockMyCouponBinding implements ViewBinding {
  /**
   * Holds the caller's parent when created through inflate, so getRoot returns a container this
   * binding did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final TextView discountLabelText;

  @NonNull
  public final GooglePayButton googlePayButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView infoText;

  /**
   * Found by id like any other child; unlike the phone block's helpView, it is not the root, since
   * the root here is the caller's parent.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WelvitixMainButton payButton;

  @NonNull
  public final WelvitixDefaultButton refundButton;

  @NonNull
  public final WelvitixDefaultButton reviewButton;

  @NonNull
  public final SbpButton sbpButton;

  /**
   * SwipeLayout comes from the com.daimajia.swipe library; mainLayout and deleteLayout are bound
   * separately, and how they sit inside it is set by the layout, not here.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Fourteen views passed positionally; bind must keep this argument order, as refundButton and
   * reviewButton share WelvitixDefaultButton and swapping them would still compile.
   */
  private BlockMyCouponBinding(@NonNull final View rootView, @NonNull final ImageButton deleteButton,
      @NonNull final FrameLayout deleteLayout, @NonNull final TextView discountLabelText,
      @NonNull final GooglePayButton googlePayButton, @NonNull final ImageView image,
      @NonNull final TextView infoText, @NonNull final ConstraintLayout mainLayout,
      @NonNull final WelvitixMainButton payButton, @NonNull final WelvitixDefaultButton refundButton,
      @NonNull final WelvitixDefaultButton reviewButton, @NonNull final SbpButton sbpButton,
      @NonNull final SwipeLayout swipeLayout, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteLayout = deleteLayout;
    this.discountLabelText = discountLabelText;
    this.googlePayButton = googlePayButton;
    this.image = image;
    this.infoText = infoText;
    this.mainLayout = mainLayout;
    this.payButton = payButton;
    this.refundButton = refundButton;
    this.reviewButton = reviewButton;
    this.sbpButton = sbpButton;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMyCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here before the inflater
    // uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent directly, so nothing but
    // the parent is available as a root.
    inflater.inflate(R.layout.block_my_coupon, parent);
    // bind searches the whole parent, so views the parent already held are also candidates for
    // these ids.
    return bind(parent);
  }

  @NonNull
  public static BlockMyCouponBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.deleteButton;
      final ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      final FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.discountLabelText;
      final TextView discountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelText == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      final GooglePayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoText;
      final TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // findChildViewById is generic, so the ConstraintLayout type of the variable decides the
      // cast applied to the found view.
      final ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.payButton;
      final WelvitixMainButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // refundButton and reviewButton have the same type, so only the id tells them apart; id is
      // reassigned before each lookup so a failure reports the right name.
      id = R.id.refundButton;
      final WelvitixDefaultButton refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      final WelvitixDefaultButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.sbpButton;
      final SbpButton sbpButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpButton == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      final SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so no constructor argument is
      // null.
      return new BlockMyCouponBinding(rootView, deleteButton, deleteLayout, discountLabelText,
          googlePayButton, image, infoText, mainLayout, payButton, refundButton, reviewButton,
          sbpButton, swipeLayout, titleText);
    }
    // getResourceName yields the package:type/entry name of the first id not found, and later ids
    // are never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
