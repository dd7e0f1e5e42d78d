/*
 * Binds the details info layout, whose root is a ConstraintLayout holding a scroll view, a text
 * view and a toolbar. The inflate overloads inflate the layout without attaching it, add it to a
 * parent when asked, and then call bind. bind fetches each child by ID in a fixed order and stops
 * with a NullPointerException at the first one missing. This guarantees that all three public
 * fields of a returned binding are non-null.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

/**
 * Binding for R.layout.activity_details_info: a toolbar over a scrolled text.
 */
public final class ActivityDetailsInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetailsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching happens separately, so that attaching is a
    // choice made once.
    View root = inflater.inflate(R.layout.activity_details_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any missing child; id always holds the ID of the
    // most recent lookup.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three views were found. scroll_view is checked first and toolbar last, which fixes
      // which name is reported when several are absent.
      return new ActivityDetailsInfoBinding((ConstraintLayout) rootView, scrollView, textView, toolbar);
    }
    // For example, a missing text view produces a name of the form package:id/text_view, appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
