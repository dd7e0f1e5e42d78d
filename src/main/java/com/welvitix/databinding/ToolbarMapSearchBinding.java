/*
 * Binds toolbar_map_search, whose ConstraintLayout root contains a filter ImageButton, a Toolbar
 * and an appcompat SearchView. Both inflate overloads produce the tree and route it through bind.
 * bind looks up the three children by id in the order filterButton, searchToolbar, searchView, and
 * throws an exception naming the first one that is absent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class ToolbarMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * This is the appcompat SearchView, not the framework one, so the view under this id must be
   * that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final SearchView searchView;

  private ToolbarMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton filterButton, @NonNull Toolbar searchToolbar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so the inflater returns the layout root itself. addView below then
    // adds it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMapSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ToolbarMapSearchBinding((ConstraintLayout) rootView, filterButton, searchToolbar,
          searchView);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name such as com.welvitix:id/searchView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
