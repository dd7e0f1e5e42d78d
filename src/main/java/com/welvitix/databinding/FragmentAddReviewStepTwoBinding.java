/*
 * Binds the second add-review layout, whose root is a ConstraintLayout holding three EditText
 * fields, a WelvitixMainButton, two TextViews, an image and a toolbar. inflate creates the tree
 * and passes its root to bind, bind resolves each child by id in a fixed order, and only when all
 * eight are found does it call the private constructor. Callers then read the public final fields
 * directly and use getRoot to place the tree, for example as a fragment's content view.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class FragmentAddReviewStepTwoBinding implements ViewBinding {
  /**
   * Not looked up by id; bind casts the view it was given and stores it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText advantagesEditText;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealNameText;

  @NonNull
  public final EditText disadvantagesEditText;

  @NonNull
  public final WelvitixMainButton resultButton;

  @NonNull
  public final EditText reviewEditText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives only views bind has already checked, so every field is non-null for the instance's
   * lifetime.
   */
  private FragmentAddReviewStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText advantagesEditText, @NonNull ImageView dealImage,
      @NonNull TextView dealNameText, @NonNull EditText disadvantagesEditText,
      @NonNull WelvitixMainButton resultButton, @NonNull EditText reviewEditText,
      @NonNull TextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.advantagesEditText = advantagesEditText;
    this.dealImage = dealImage;
    this.dealNameText = dealNameText;
    this.disadvantagesEditText = disadvantagesEditText;
    this.resultButton = resultButton;
    this.reviewEditText = reviewEditText;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReviewStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReviewStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs;
    // attachment happens separately with addView, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_add_review_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReviewStepTwoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step records the id before looking it up, so on failure id names the first missing
    // view; e.g. with advantagesEditText and dealImage present and dealNameText absent, the third
    // check breaks and the message names dealNameText.
    missingId: {
      id = R.id.advantagesEditText;
      EditText advantagesEditText = ViewBindings.findChildViewById(rootView, id);
      if (advantagesEditText == null) {
        break missingId;
      }

      id = R.id.dealImage;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.dealNameText;
      TextView dealNameText = ViewBindings.findChildViewById(rootView, id);
      if (dealNameText == null) {
        break missingId;
      }

      id = R.id.disadvantagesEditText;
      EditText disadvantagesEditText = ViewBindings.findChildViewById(rootView, id);
      if (disadvantagesEditText == null) {
        break missingId;
      }

      id = R.id.resultButton;
      WelvitixMainButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.reviewEditText;
      EditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Here the root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point rather than earlier.
      return new FragmentAddReviewStepTwoBinding((ConstraintLayout) rootView, advantagesEditText,
          dealImage, dealNameText, disadvantagesEditText, resultButton, reviewEditText, textView,
          toolbar);
    }
    // Only reachable through a break; the resource name makes the error readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
