/*
 * Binds a grid block built on a ConstraintLayout: an all-offers button, two row barriers, a space
 * and five ViewStubs for the header and the four grid cells. inflate inflates the layout detached,
 * attaches it when asked and passes the root to bind. bind looks up all nine children and builds
 * the binding only if each is present, so every public field is non-null. The stubs are bound as
 * stubs; nothing here inflates them.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class BlockPopularGridGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixDefaultButton allOffersButton;

  @NonNull
  public final Barrier firstRowBarrier;

  /**
   * This field and the four popularItem fields hold the ViewStub placeholders themselves, not the
   * layouts they inflate into. ViewStub.inflate replaces the stub in the hierarchy and returns the
   * new view instead.
   */
  @NonNull
  public final ViewStub headerLayout;

  @NonNull
  public final ViewStub popularItemBottomLeftLayout;

  @NonNull
  public final ViewStub popularItemBottomRightLayout;

  @NonNull
  public final ViewStub popularItemTopLeftLayout;

  @NonNull
  public final ViewStub popularItemTopRightLayout;

  @NonNull
  public final Barrier secondRowBarrier;

  @NonNull
  public final Space space;

  private BlockPopularGridGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixDefaultButton allOffersButton, @NonNull Barrier firstRowBarrier,
      @NonNull ViewStub headerLayout, @NonNull ViewStub popularItemBottomLeftLayout,
      @NonNull ViewStub popularItemBottomRightLayout, @NonNull ViewStub popularItemTopLeftLayout,
      @NonNull ViewStub popularItemTopRightLayout, @NonNull Barrier secondRowBarrier,
      @NonNull Space space) {
    this.rootView = rootView;
    this.allOffersButton = allOffersButton;
    this.firstRowBarrier = firstRowBarrier;
    this.headerLayout = headerLayout;
    this.popularItemBottomLeftLayout = popularItemBottomLeftLayout;
    this.popularItemBottomRightLayout = popularItemBottomRightLayout;
    this.popularItemTopLeftLayout = popularItemTopLeftLayout;
    this.popularItemTopRightLayout = popularItemTopRightLayout;
    this.secondRowBarrier = secondRowBarrier;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPopularGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockPopularGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the ConstraintLayout root. Attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.block_popular_grid_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockPopularGridGroupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The nine lookups run in alphabetical order of their ids, and the first absent one ends the
    // block with id pointing at it. For example, if headerLayout and space are both missing, the
    // message names headerLayout, because the search stops before reaching space.
    missingId: {
      id = R.id.allOffersButton;
      WelvitixDefaultButton allOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (allOffersButton == null) {
        break missingId;
      }

      id = R.id.firstRowBarrier;
      Barrier firstRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstRowBarrier == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // bind must run while the stubs are still in the layout. Once a stub has been inflated it is
      // removed from its parent, and this lookup would no longer find the stub.
      ViewStub headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.popularItemBottomLeftLayout;
      ViewStub popularItemBottomLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularItemBottomLeftLayout == null) {
        break missingId;
      }

      id = R.id.popularItemBottomRightLayout;
      ViewStub popularItemBottomRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularItemBottomRightLayout == null) {
        break missingId;
      }

      id = R.id.popularItemTopLeftLayout;
      ViewStub popularItemTopLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularItemTopLeftLayout == null) {
        break missingId;
      }

      id = R.id.popularItemTopRightLayout;
      ViewStub popularItemTopRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularItemTopRightLayout == null) {
        break missingId;
      }

      id = R.id.secondRowBarrier;
      Barrier secondRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondRowBarrier == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than a missing-view message.
      return new BlockPopularGridGroupBinding((ConstraintLayout) rootView, allOffersButton,
          firstRowBarrier, headerLayout, popularItemBottomLeftLayout, popularItemBottomRightLayout,
          popularItemTopLeftLayout, popularItemTopRightLayout, secondRowBarrier, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
