/*
 * Binds the views of the banks_loading layout, whose root is a shimmer layout, into final fields
 * so callers get typed references without repeated lookups. Callers either call inflate, which
 * builds the layout and hands its root to bind, or call bind on a root they already hold. bind
 * looks up six child views by id in a fixed order, stops at the first one it cannot find, and
 * throws with that id's resource name. Each instance is immutable once built.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BanksLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself to this type instead
   * of searching for a child.
   */
  @NonNull
  public final ShimmerFrameLayout cameraEventsShimmerFrameLayout;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private BanksLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout cameraEventsShimmerFrameLayout, @NonNull View view10,
      @NonNull View view11, @NonNull View view2, @NonNull View view3, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.cameraEventsShimmerFrameLayout = cameraEventsShimmerFrameLayout;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanksLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanksLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, and
    // false keeps the root detached until the addView call below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banks_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanksLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the return and lands on the throw below, with id still
    // holding the id that failed.
    missingId: {
      ShimmerFrameLayout cameraEventsShimmerFrameLayout = (ShimmerFrameLayout) rootView;

      // Ids are checked in this order. If view10 and view11 exist but view2 does not, id is
      // R.id.view2 when the break happens, so the message names view2.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new BanksLoadingBinding((ShimmerFrameLayout) rootView, cameraEventsShimmerFrameLayout,
          view10, view11, view2, view3, view6, view7);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
