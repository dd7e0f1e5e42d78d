/*
 * Wraps a layout with a ConstraintLayout root holding a WelvitixDefaultButton, an Epoxy Carousel,
 * a ConstraintLayout Group and two TextViews, with the root also exposed as
 * noSearchResultRecommendsLayout. bind resolves the five child views by id in a fixed order and
 * stops at the first that is missing, throwing a NullPointerException that names it. Both inflate
 * overloads end in bind, so any view built here has passed these checks.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class LayoutSearchEmptyRecommendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixDefaultButton noSearchResultRecommendsButton;

  @NonNull
  public final Carousel noSearchResultRecommendsCarousel;

  /**
   * A ConstraintLayout Group acts on the views it references, such as their visibility, rather
   * than drawing anything itself; it is still a required lookup here.
   */
  @NonNull
  public final Group noSearchResultRecommendsGroup;

  @NonNull
  public final TextView noSearchResultRecommendsHeaderText;

  /**
   * The same instance as rootView; it is filled from the root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout noSearchResultRecommendsLayout;

  @NonNull
  public final TextView noSearchResultRecommendsText;

  private LayoutSearchEmptyRecommendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixDefaultButton noSearchResultRecommendsButton,
      @NonNull Carousel noSearchResultRecommendsCarousel,
      @NonNull Group noSearchResultRecommendsGroup,
      @NonNull TextView noSearchResultRecommendsHeaderText,
      @NonNull ConstraintLayout noSearchResultRecommendsLayout,
      @NonNull TextView noSearchResultRecommendsText) {
    this.rootView = rootView;
    this.noSearchResultRecommendsButton = noSearchResultRecommendsButton;
    this.noSearchResultRecommendsCarousel = noSearchResultRecommendsCarousel;
    this.noSearchResultRecommendsGroup = noSearchResultRecommendsGroup;
    this.noSearchResultRecommendsHeaderText = noSearchResultRecommendsHeaderText;
    this.noSearchResultRecommendsLayout = noSearchResultRecommendsLayout;
    this.noSearchResultRecommendsText = noSearchResultRecommendsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling parent.addView means a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutSearchEmptyRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_empty_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyRecommendsBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    // Lookups run button, carousel, group, header text, then text; for example, if the carousel
    // and the header text are both missing, the carousel fails first and its id is the one
    // reported.
    missingId: {
      id = R.id.noSearchResultRecommendsButton;
      WelvitixDefaultButton noSearchResultRecommendsButton = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultRecommendsButton == null) {
        break missingId;
      }

      id = R.id.noSearchResultRecommendsCarousel;
      Carousel noSearchResultRecommendsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultRecommendsCarousel == null) {
        break missingId;
      }

      id = R.id.noSearchResultRecommendsGroup;
      Group noSearchResultRecommendsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultRecommendsGroup == null) {
        break missingId;
      }

      id = R.id.noSearchResultRecommendsHeaderText;
      TextView noSearchResultRecommendsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultRecommendsHeaderText == null) {
        break missingId;
      }

      // This field is the root itself, taken without a lookup, so id is left holding the header
      // text id until the next step sets it.
      ConstraintLayout noSearchResultRecommendsLayout = (ConstraintLayout) rootView;

      id = R.id.noSearchResultRecommendsText;
      TextView noSearchResultRecommendsText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultRecommendsText == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as noSearchResultRecommendsLayout,
      // and a root that is not a ConstraintLayout fails the cast here.
      return new LayoutSearchEmptyRecommendsBinding((ConstraintLayout) rootView,
          noSearchResultRecommendsButton, noSearchResultRecommendsCarousel,
          noSearchResultRecommendsGroup, noSearchResultRecommendsHeaderText,
          noSearchResultRecommendsLayout, noSearchResultRecommendsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
