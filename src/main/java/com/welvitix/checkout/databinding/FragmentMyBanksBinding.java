/*
 * Binds the bank list layout: a FrameLayout root holding a ViewStub and an EpoxyRecyclerView. Both
 * inflate methods end in bind, which looks up the stub first, then the list, and throws naming the
 * first id that is absent.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.checkout.R;

public final class FragmentMyBanksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the stub itself; once a ViewStub is inflated it removes itself from its parent, so
   * this field then points at a detached view and the shown content must be reached some other
   * way.
   */
  @NonNull
  public final ViewStub loadingViewStub;

  @NonNull
  public final EpoxyRecyclerView myBanksRecyclerView;

  private FragmentMyBanksBinding(@NonNull FrameLayout rootView, @NonNull ViewStub loadingViewStub,
      @NonNull EpoxyRecyclerView myBanksRecyclerView) {
    this.rootView = rootView;
    this.loadingViewStub = loadingViewStub;
    this.myBanksRecyclerView = myBanksRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when attachToParent is true; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Finds the stub only while it is still in the tree: binding the same root again after the
      // stub has been inflated fails here with the missing-id exception.
      id = R.id.loadingViewStub;
      ViewStub loadingViewStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewStub == null) {
        break missingId;
      }

      id = R.id.myBanksRecyclerView;
      EpoxyRecyclerView myBanksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myBanksRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentMyBanksBinding((FrameLayout) rootView, loadingViewStub, myBanksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
