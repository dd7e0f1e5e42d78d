/*
 * Binds the layout_mark_stars layout, a LinearLayout holding five LottieAnimationView stars
 * exposed as star1 to star5. inflate builds the view tree and passes it to bind, which finds the
 * stars in order, star_1 through star_5. The binding is built only once all five exist; if any
 * star is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvitix.core.R;

public final class LayoutMarkStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView star1;

  @NonNull
  public final LottieAnimationView star2;

  @NonNull
  public final LottieAnimationView star3;

  @NonNull
  public final LottieAnimationView star4;

  @NonNull
  public final LottieAnimationView star5;

  private LayoutMarkStarsBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView star1,
      @NonNull LottieAnimationView star2, @NonNull LottieAnimationView star3,
      @NonNull LottieAnimationView star4, @NonNull LottieAnimationView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_mark_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkStarsBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that was not found.
    int id;
    // The lookups run in ascending star order, so when several stars are missing the error names
    // the lowest one; with star_2 and star_4 both absent, the break happens at star_2 and id stays
    // R.id.star_2.
    missingId: {
      id = R.id.star_1;
      LottieAnimationView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      LottieAnimationView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      LottieAnimationView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      LottieAnimationView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      LottieAnimationView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type, even after all five stars were found.
      return new LayoutMarkStarsBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
