/*
 * Binds the location subscription layout, exposing a clear button, an Epoxy list, a save button
 * and a toolbar under a ConstraintLayout root. inflate(inflater) delegates to the overload with a
 * parent, which inflates without attaching, adds the view on request, and passes the root to bind.
 * bind checks the four children in order and throws a NullPointerException naming the first one
 * missing. A returned binding therefore always has every field set, and the fields are final.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Binding for R.layout.activity_location_subscription: the city list with its clear and save buttons.
 */
public final class ActivityLocationSubscriptionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The clear button is typed as a TextView, so any view with clear_button only needs to be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final EpoxyRecyclerView epoxyView;

  @NonNull
  public final WelvitixMainButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocationSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearButton, @NonNull EpoxyRecyclerView epoxyView, @NonNull WelvitixMainButton saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.epoxyView = epoxyView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_location_subscription, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. If the lookup returns null, the break leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.clear_button;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.epoxy_view;
      // ViewBindings.findChildViewById searches the views below rootView. A null result for
      // epoxy_view means no descendant carries that ID.
      EpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      id = R.id.save_button;
      WelvitixMainButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four children exist. The order of checks decides which name is
      // reported when several are absent.
      return new ActivityLocationSubscriptionBinding((ConstraintLayout) rootView, clearButton, epoxyView, saveButton, toolbar);
    }
    // For example, a missing save button yields a name of the form package:id/save_button,
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
