/*
 * Inflates or attaches the dialog_succes_scan_recommends layout and exposes six views under a
 * ScrollView root: two text views, a WelvitixDefaultButton, an Epoxy Carousel, a constraint Group
 * and a title for the recommendations. The inflate overloads hand off to bind. bind resolves every
 * view by id, in field order, and throws at the first missing one with its resource name.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.welvitix.cashback.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class DialogSuccesScanRecommendsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final WelvitixDefaultButton positiveButton;

  /**
   * Carousel comes from the Epoxy library and is looked up by id like any other view.
   */
  @NonNull
  public final Carousel recommendationCarousel;

  /**
   * A constraint Group is itself a View, so it is resolved by id like the rest, even though it
   * draws nothing.
   */
  @NonNull
  public final Group recommendationGroup;

  @NonNull
  public final TextView recommendationTitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes six views already checked for null.
   */
  private DialogSuccesScanRecommendsBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull WelvitixDefaultButton positiveButton,
      @NonNull Carousel recommendationCarousel, @NonNull Group recommendationGroup,
      @NonNull TextView recommendationTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.positiveButton = positiveButton;
    this.recommendationCarousel = recommendationCarousel;
    this.recommendationGroup = recommendationGroup;
    this.recommendationTitle = recommendationTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccesScanRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccesScanRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, then attaches by hand, so the ScrollView
    // root, not parent, is bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_succes_scan_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccesScanRecommendsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      WelvitixDefaultButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Example: if description and positiveButton are present but recommendationCarousel is not,
      // break fires with id set to R.id.recommendationCarousel, and the Group and titles are never
      // looked up.
      id = R.id.recommendationCarousel;
      Carousel recommendationCarousel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCarousel == null) {
        break missingId;
      }

      id = R.id.recommendationGroup;
      Group recommendationGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationGroup == null) {
        break missingId;
      }

      id = R.id.recommendationTitle;
      TextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs after all six lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new DialogSuccesScanRecommendsBinding((ScrollView) rootView, description,
          positiveButton, recommendationCarousel, recommendationGroup, recommendationTitle, title);
    }
    // Reached only through a break; getResourceName turns the failed id into package:type/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
