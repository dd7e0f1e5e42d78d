/*
 * Binds the checkout result layout's twenty-one children (buttons, texts, images, nested layouts,
 * a feedback view, a ViewStub and a Guideline) to final fields of one object. Callers inflate
 * through either overload or call bind on an existing root; bind looks up the children in a fixed
 * order and builds the binding only when each is present. A missing child ends the search at once
 * with a NullPointerException naming that id, so no partial binding is ever returned.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.welvitix.checkout.result.view.FeedbackView;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;
import com.welvitix.support.ui.design_system.WelvitixLightLinkButton;

public final class ActivityCheckoutResultBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot; its CoordinatorLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed with the design-system link button class, so the lookup in bind casts to it and a plain
   * button with this id would fail with ClassCastException.
   */
  @NonNull
  public final WelvitixLightLinkButton closeOnFailButton;

  @NonNull
  public final TextView dealCountText;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealNameText;

  @NonNull
  public final TextView dealPriceText;

  @NonNull
  public final TextView failDescription;

  @NonNull
  public final LinearLayout failLayout;

  /**
   * A custom view class; this binding only holds the reference and calls nothing on it.
   */
  @NonNull
  public final FeedbackView feedbackView;

  /**
   * Refers to the ViewStub itself, not to the layout it inflates; once the stub is inflated it
   * leaves the hierarchy, so bind on that root would no longer find this id.
   */
  @NonNull
  public final ViewStub giftLayoutStub;

  @NonNull
  public final FrameLayout giftSheet;

  @NonNull
  public final WelvitixDefaultButton resultButton;

  @NonNull
  public final ConstraintLayout resultContentLayout;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ProgressBar resultProgress;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView suggestText;

  /**
   * A ConstraintLayout Guideline only positions constraints and draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final WelvitixDefaultButton tryAgainButton;

  @NonNull
  public final TextView youBoughtText;

  /**
   * Private, so instances come only from bind after every child reference has been checked as
   * non-null.
   */
  private ActivityCheckoutResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closeButton, @NonNull WelvitixLightLinkButton closeOnFailButton,
      @NonNull TextView dealCountText, @NonNull ImageView dealImage, @NonNull TextView dealNameText,
      @NonNull TextView dealPriceText, @NonNull TextView failDescription,
      @NonNull LinearLayout failLayout, @NonNull FeedbackView feedbackView,
      @NonNull ViewStub giftLayoutStub, @NonNull FrameLayout giftSheet,
      @NonNull WelvitixDefaultButton resultButton, @NonNull ConstraintLayout resultContentLayout,
      @NonNull ImageView resultImage, @NonNull ConstraintLayout resultLayout,
      @NonNull ProgressBar resultProgress, @NonNull TextView resultText,
      @NonNull TextView suggestText, @NonNull Guideline topGuideline,
      @NonNull WelvitixDefaultButton tryAgainButton, @NonNull TextView youBoughtText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeOnFailButton = closeOnFailButton;
    this.dealCountText = dealCountText;
    this.dealImage = dealImage;
    this.dealNameText = dealNameText;
    this.dealPriceText = dealPriceText;
    this.failDescription = failDescription;
    this.failLayout = failLayout;
    this.feedbackView = feedbackView;
    this.giftLayoutStub = giftLayoutStub;
    this.giftSheet = giftSheet;
    this.resultButton = resultButton;
    this.resultContentLayout = resultContentLayout;
    this.resultImage = resultImage;
    this.resultLayout = resultLayout;
    this.resultProgress = resultProgress;
    this.resultText = resultText;
    this.suggestText = suggestText;
    this.topGuideline = topGuideline;
    this.tryAgainButton = tryAgainButton;
    this.youBoughtText = youBoughtText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; a non-null
    // parent only supplies layout parameters, and attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.activity_checkout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id names, which decides the reported id when several
    // are missing: with both dealImage and resultText absent, the message names only dealImage.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeOnFailButton;
      // The generic lookup result is cast by this typed assignment, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      WelvitixLightLinkButton closeOnFailButton = ViewBindings.findChildViewById(rootView, id);
      if (closeOnFailButton == null) {
        break missingId;
      }

      id = R.id.dealCountText;
      TextView dealCountText = ViewBindings.findChildViewById(rootView, id);
      if (dealCountText == null) {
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

      id = R.id.dealPriceText;
      TextView dealPriceText = ViewBindings.findChildViewById(rootView, id);
      if (dealPriceText == null) {
        break missingId;
      }

      id = R.id.failDescription;
      TextView failDescription = ViewBindings.findChildViewById(rootView, id);
      if (failDescription == null) {
        break missingId;
      }

      id = R.id.failLayout;
      LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.feedbackView;
      FeedbackView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.giftLayoutStub;
      // Succeeds only while the stub is still in the hierarchy, that is before its inflate has
      // run.
      ViewStub giftLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (giftLayoutStub == null) {
        break missingId;
      }

      id = R.id.giftSheet;
      FrameLayout giftSheet = ViewBindings.findChildViewById(rootView, id);
      if (giftSheet == null) {
        break missingId;
      }

      id = R.id.resultButton;
      WelvitixDefaultButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.resultContentLayout;
      ConstraintLayout resultContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultContentLayout == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultProgress;
      ProgressBar resultProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultProgress == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.suggestText;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      // Found like any other child even though a Guideline is never drawn.
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      WelvitixDefaultButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.youBoughtText;
      TextView youBoughtText = ViewBindings.findChildViewById(rootView, id);
      if (youBoughtText == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root cast comes last, so a wrong root type is
      // noticed only after all twenty-one children were found.
      return new ActivityCheckoutResultBinding((CoordinatorLayout) rootView, closeButton,
          closeOnFailButton, dealCountText, dealImage, dealNameText, dealPriceText, failDescription,
          failLayout, feedbackView, giftLayoutStub, giftSheet, resultButton, resultContentLayout,
          resultImage, resultLayout, resultProgress, resultText, suggestText, topGuideline,
          tryAgainButton, youBoughtText);
    }
    // The id variable still holds the lookup that failed, and getResourceName maps that int back
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
