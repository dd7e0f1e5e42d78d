/*
 * Gives the map screen typed, non-null handles to its views so callers need no lookups of their
 * own. The inflate methods build the view tree from R.layout.fragment_map and hand it to bind, and
 * bind can also be called alone on a tree inflated elsewhere. Bind looks up each required id in a
 * fixed order and creates the object only when every lookup succeeds; otherwise it throws. The two
 * toolbar entries are included layouts, so they are exposed as their own binding objects rather
 * than as plain views.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.databinding.ToolbarGradientBinding;
import com.welvitix.databinding.ToolbarMapSearchBinding;
import com.welvitix.support.ui.design_system.WelvitixSmallImageButton;
import com.welvitix.ui.map.view.MyLocationButton;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Binding of the included search toolbar, built by bind from the view with id
   * toolbar_map_search_container.
   */
  @NonNull
  public final ToolbarMapSearchBinding toolbarMapSearchContainer;

  @NonNull
  public final ToolbarGradientBinding toolbarDealsContainer;

  @NonNull
  public final LinearLayout mapControlsLayout;

  @NonNull
  public final WelvitixSmallImageButton zoomInButton;

  @NonNull
  public final WelvitixSmallImageButton zoomOutButton;

  @NonNull
  public final MyLocationButton myLocationButton;

  @NonNull
  public final EpoxyRecyclerView carouselRecyclerView;

  @NonNull
  public final TextView noDealsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout mapContainer, @NonNull ToolbarMapSearchBinding toolbarMapSearchContainer, @NonNull ToolbarGradientBinding toolbarDealsContainer, @NonNull LinearLayout mapControlsLayout, @NonNull WelvitixSmallImageButton zoomInButton, @NonNull WelvitixSmallImageButton zoomOutButton, @NonNull MyLocationButton myLocationButton, @NonNull EpoxyRecyclerView carouselRecyclerView, @NonNull TextView noDealsText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.toolbarMapSearchContainer = toolbarMapSearchContainer;
    this.toolbarDealsContainer = toolbarDealsContainer;
    this.mapControlsLayout = mapControlsLayout;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.myLocationButton = myLocationButton;
    this.carouselRecyclerView = carouselRecyclerView;
    this.noDealsText = noDealsText;
    this.progressBar = progressBar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, the type bind cast
   * the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams, but attaching is
    // left to addView below so that root stays the inflated view; inflating with true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; the local String also named missingId compiles because labels have their own
    // namespace.
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_map_search_container;
      View toolbarMapSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMapSearchContainer == null) {
        break missingId;
      }
      // The included view becomes a ToolbarMapSearchBinding here, so the field holds that binding
      // and not the view.
      ToolbarMapSearchBinding binding_toolbarMapSearchContainer = ToolbarMapSearchBinding.bind(toolbarMapSearchContainer);

      id = R.id.toolbar_deals_container;
      View toolbarDealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDealsContainer == null) {
        break missingId;
      }
      ToolbarGradientBinding binding_toolbarDealsContainer = ToolbarGradientBinding.bind(toolbarDealsContainer);

      id = R.id.map_controls_layout;
      LinearLayout mapControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapControlsLayout == null) {
        break missingId;
      }

      id = R.id.zoom_in_button;
      WelvitixSmallImageButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoom_out_button;
      WelvitixSmallImageButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      MyLocationButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.carousel_recycler_view;
      EpoxyRecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_deals_text;
      TextView noDealsText = ViewBindings.findChildViewById(rootView, id);
      if (noDealsText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentMapBinding((CoordinatorLayout) rootView, mapContainer, binding_toolbarMapSearchContainer, binding_toolbarDealsContainer, mapControlsLayout, zoomInButton, zoomOutButton, myLocationButton, carouselRecyclerView, noDealsText, progressBar);
    }
    // Example: with every view present except zoom_out_button, id was last set to
    // R.id.zoom_out_button, so the message ends in id/zoom_out_button, naming the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
