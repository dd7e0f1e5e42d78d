/*
 * Wires SearchView's inner search widget from its layout and releases it on unbind, guarding
 * against a second unbind call.
 */
package com.welvitix.core.view.multiselectwithsearch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.core.R;

public final class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  @UiThread
  public SearchView_ViewBinding(SearchView target) {
    this(target, target);
  }

  @UiThread
  public SearchView_ViewBinding(SearchView target, View source) {
    this.target = target;

    // The widget class is written fully qualified because this package's own SearchView name
    // shadows the androidx one.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", androidx.appcompat.widget.SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
  }
}
