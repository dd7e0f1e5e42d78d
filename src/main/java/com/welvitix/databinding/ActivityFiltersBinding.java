/*
 * Binds the filters layout: a toolbar, a recycler view, an apply button and a progress bar under a
 * ConstraintLayout root. inflate(inflater) calls the three-argument inflate, which inflates
 * without attaching, adds the view when asked, and then calls bind. bind resolves the four
 * children in order inside a labeled block. It throws a NullPointerException with the first
 * missing view's name, so no partly filled binding is ever returned.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind casts the given view to ConstraintLayout and fails
   * with ClassCastException for any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain RecyclerView, not the Epoxy list used by other screens. The view with
   * recycler_view in this layout only needs to be a RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WelvitixMainButton applyButton;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull WelvitixMainButton applyButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.applyButton = applyButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent builds layout params only; attaching is done in the next step when requested.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup's ID before the search, so a break leaves it naming the view
    // that was missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.apply_button;
      WelvitixMainButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All four lookups succeeded. The toolbar is checked first and the progress bar last, which
      // decides the reported name when several are absent.
      return new ActivityFiltersBinding((ConstraintLayout) rootView, toolbar, recyclerView, applyButton, progressBar);
    }
    // Produces a name of the form package:id/apply_button for a missing apply button, added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
