/*
 * Wraps the activity_cashback_details layout: a ConstraintLayout root with a progress bar, an
 * Epoxy recycler view, a WelvitixMainButton and a toolbar. inflate builds the tree and passes it
 * to bind. bind finds the four children by their snake_case IDs in field order and builds the
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing ID.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.cashback.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class ActivityCashbackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final WelvitixMainButton toShopButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCashbackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull WelvitixMainButton toShopButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toShopButton = toShopButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects to search and cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_cashback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashbackDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If none of the four IDs is found, the first check already breaks and the error names
    // progress_bar. The ID reported is always the one most recently stored in id.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view with this ID must be a WelvitixMainButton, since the result is assigned to that
      // type.
      id = R.id.to_shop_button;
      WelvitixMainButton toShopButton = ViewBindings.findChildViewById(rootView, id);
      if (toShopButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityCashbackDetailsBinding((ConstraintLayout) rootView, progressBar,
          recyclerView, toShopButton, toolbar);
    }
    // Reached only through a break. The resource name is appended to the message, so for a missing
    // toolbar the text ends with the toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
