/*
 * Binds the deal site-map layout, whose root is a CoordinatorLayout holding buy and order buttons,
 * a map container, map controls, a progress bar, a location button and two zoom buttons. One
 * child, toolbar_gradient, is not stored as a view: bind finds it by id and wraps it with
 * ToolbarGradientBinding.bind, so the field holds a nested binding. inflate creates the tree and
 * passes its root to bind, which checks each child in order and builds the instance only when all
 * are found. Callers reach the gradient toolbar's views through toolbarGradient.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixSmallImageButton;
import com.welvitix.ui.map.view.MyLocationButton;

public final class FragmentDealDetailsSiteMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final LinearLayout mapControlsLayout;

  /**
   * A FrameLayout found by id; it is a container, not a Fragment object.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final MyLocationButton myLocationButton;

  @NonNull
  public final AppCompatButton orderButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding object, not a View; the included layout's views are read through it.
   */
  @NonNull
  public final ToolbarGradientBinding toolbarGradient;

  @NonNull
  public final WelvitixSmallImageButton zoomInButton;

  @NonNull
  public final WelvitixSmallImageButton zoomOutButton;

  /**
   * Fed only by bind, which has already resolved every view and the nested binding.
   */
  private FragmentDealDetailsSiteMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buyButton, @NonNull LinearLayout mapControlsLayout,
      @NonNull FrameLayout mapFragment, @NonNull MyLocationButton myLocationButton,
      @NonNull AppCompatButton orderButton, @NonNull ProgressBar progressBar,
      @NonNull ToolbarGradientBinding toolbarGradient, @NonNull WelvitixSmallImageButton zoomInButton,
      @NonNull WelvitixSmallImageButton zoomOutButton) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.mapControlsLayout = mapControlsLayout;
    this.mapFragment = mapFragment;
    this.myLocationButton = myLocationButton;
    this.orderButton = orderButton;
    this.progressBar = progressBar;
    this.toolbarGradient = toolbarGradient;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealDetailsSiteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDetailsSiteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CoordinatorLayout root that bind casts;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_deal_details_site_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealDetailsSiteMapBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups follow the field order; e.g. if buy_button and map_controls_layout are found but
    // map_fragment is not, the third check breaks and the error names map_fragment.
    missingId: {
      id = R.id.buy_button;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.map_controls_layout;
      LinearLayout mapControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapControlsLayout == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      MyLocationButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.order_button;
      AppCompatButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_gradient;
      // Looked up as a plain View because only its existence is checked here; its own children are
      // resolved by the nested bind call.
      View toolbarGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradient == null) {
        break missingId;
      }
      // Runs before the zoom buttons are looked up, so anything thrown from this call leaves the
      // remaining lookups unrun.
      ToolbarGradientBinding binding_toolbarGradient = ToolbarGradientBinding.bind(toolbarGradient);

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

      // The root is cast to CoordinatorLayout only here, after every lookup has succeeded.
      return new FragmentDealDetailsSiteMapBinding((CoordinatorLayout) rootView, buyButton,
          mapControlsLayout, mapFragment, myLocationButton, orderButton, progressBar,
          binding_toolbarGradient, zoomInButton, zoomOutButton);
    }
    // Only a break reaches this point; id still holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
