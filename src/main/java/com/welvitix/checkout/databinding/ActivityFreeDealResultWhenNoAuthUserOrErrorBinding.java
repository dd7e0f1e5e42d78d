/*
 * Binds the activity_free_deal_result_when_no_auth_user_or_error layout: an app bar, collapsing
 * toolbar layout, toolbar, two buttons and two text views under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up the seven children in a fixed order and returns a
 * binding only when all are found. The first missing child stops the search and bind throws a
 * NullPointerException naming that id.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityFreeDealResultWhenNoAuthUserOrErrorBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, so getRoot's return type and the final cast in bind both
   * use that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Button resultButton;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userMailText;

  /**
   * Private, so instances come only from bind once every child reference is known to be non-null.
   */
  private ActivityFreeDealResultWhenNoAuthUserOrErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Button resultButton,
      @NonNull TextView suggestText, @NonNull Toolbar toolbar, @NonNull TextView userMailText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.resultButton = resultButton;
    this.suggestText = suggestText;
    this.toolbar = toolbar;
    this.userMailText = userMailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeDealResultWhenNoAuthUserOrErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeDealResultWhenNoAuthUserOrErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a non-null parent only supplies
    // layout parameters, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_free_deal_result_when_no_auth_user_or_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeDealResultWhenNoAuthUserOrErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the listed order, so with both resultButton and userMailText missing the
    // message names resultButton.
    missingId: {
      id = R.id.appBarLayout;
      // The typed assignment casts the found view, so a view with this id that is not an
      // AppBarLayout throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.resultButton;
      Button resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.suggestText;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userMailText;
      TextView userMailText = ViewBindings.findChildViewById(rootView, id);
      if (userMailText == null) {
        break missingId;
      }

      // All seven lookups succeeded; the ConstraintLayout cast runs last and throws
      // ClassCastException for a root of another type.
      return new ActivityFreeDealResultWhenNoAuthUserOrErrorBinding((ConstraintLayout) rootView,
          appBarLayout, closeButton, collapsingToolbarLayout, resultButton, suggestText, toolbar,
          userMailText);
    }
    // getResourceName converts the id of the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
