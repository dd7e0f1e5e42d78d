/*
 * Binds the deal details layout and exposes its buy, like and share buttons, progress bar, item
 * list, toolbar and image pager as fields. inflate(inflater) delegates to inflate(inflater,
 * parent, attach), which inflates without attaching, adds the view when asked, then hands the root
 * to bind. bind resolves all seven children in a fixed order inside one labeled block. A single
 * missing view ends the search with a NullPointerException naming it, so a constructed binding
 * never has a null field.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.core.view.ClickableViewPager;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Binding for R.layout.activity_deal_details, shared by the deal and hotel details screens.
 */
public final class ActivityDealDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to CoordinatorLayout, so binding a view with
   * a different root type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WelvitixMainButton buyButton;

  /**
   * like_button and share_button are typed as plain ImageView here, while the buy button is a
   * WelvitixMainButton. A type change in the XML needs the matching field, constructor and lookup
   * type changed together.
   */
  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClickableViewPager viewPager;

  private ActivityDealDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull WelvitixMainButton buyButton, @NonNull ImageView likeButton, @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView, @NonNull ImageView shareButton, @NonNull Toolbar toolbar, @NonNull ClickableViewPager viewPager) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.likeButton = likeButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root gets no layout params from a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent is still used to turn the
    // root's layout_ attributes into params.
    View root = inflater.inflate(R.layout.activity_deal_details, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater call, and requires parent to be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A break therefore leaves id naming the view that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.buy_button;
      WelvitixMainButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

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

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. It returns
      // null when no descendant has the ID, and that null triggers the break.
      ClickableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all seven checks pass. Reordering the checks changes which ID is named
      // when more than one view is absent.
      return new ActivityDealDetailsBinding((CoordinatorLayout) rootView, buyButton, likeButton, progressBar, recyclerView, shareButton, toolbar, viewPager);
    }
    // getResourceName maps the int ID to a string of the form package:id/view_pager. An ID unknown
    // to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
