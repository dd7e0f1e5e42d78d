/*
 * Inflates the coupon viewer layout, or wraps a view already inflated from it, and keeps direct
 * references to the pages container, progress bar, share button and toolbar. Both inflate
 * overloads lead into bind. bind looks up each view once by ID and throws as soon as one is
 * absent, so any binding it returns has every field set. The binding holds no other state: callers
 * set getRoot() as the content view and then use the public final fields.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Binding for R.layout.activity_coupon_viewer: the rendered PDF pages and the share button.
 */
public final class ActivityCouponViewerBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot returns. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout pagesLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WelvitixMainButton shareButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCouponViewerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout pagesLayout, @NonNull ProgressBar progressBar, @NonNull WelvitixMainButton shareButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pagesLayout = pagesLayout;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view. Adding is left to the step below, so the view is attached at most once.
    View root = inflater.inflate(R.layout.activity_coupon_viewer, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent; with null this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out of this labeled block with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.pages_layout;
      LinearLayout pagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagesLayout == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The order of the checks above decides
      // which ID is reported when several are absent.
      return new ActivityCouponViewerBinding((ConstraintLayout) rootView, pagesLayout, progressBar, shareButton, toolbar);
    }
    // Turns the numeric ID back into its resource name. For example, a missing share button yields
    // a name of the form package:id/share_button, which is then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
