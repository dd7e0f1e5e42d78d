/*
 * Holds typed references to the my-cashback layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, header text, a radio group, an error view and a frame that hosts child
 * content. Callers inflate the layout or bind a root they already have. bind resolves six children
 * by id in declaration order, reuses the root as headerLayout, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;
import com.welvitix.core.view.ErrorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMyCashbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ErrorLayout errorLayout;

  /**
   * The same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final CoordinatorLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final FrameLayout myFragmentContainer;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so instances exist only after bind has found all six looked-up views.
   */
  private FragmentMyCashbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ErrorLayout errorLayout,
      @NonNull CoordinatorLayout headerLayout, @NonNull TextView headerText,
      @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull FrameLayout myFragmentContainer, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.mainCollapsing = mainCollapsing;
    this.myFragmentContainer = myFragmentContainer;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the inflater use parent for layout params while attaching manually; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCashbackBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and each sets id first; for example, if both errorLayout
      // and radioGroup are missing, the message names errorLayout because it is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The root is reused here with no lookup, so id is not reassigned until the next step; the
      // cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout headerLayout = (CoordinatorLayout) rootView;

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.mainCollapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.myFragmentContainer;
      FrameLayout myFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView and headerLayout are
      // passed as the same object.
      return new FragmentMyCashbackBinding((CoordinatorLayout) rootView, appBarLayout, errorLayout,
          headerLayout, headerText, mainCollapsing, myFragmentContainer, radioGroup);
    }
    // Resource name of the id that failed, built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
