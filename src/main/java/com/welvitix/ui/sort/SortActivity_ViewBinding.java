/*
 * Fills a SortActivity's recycler view and toolbar fields with views looked up by id, and clears
 * them again on unbind. The lookups search either the window's decor view or a given root view.
 * Each binding can be unbound only once.
 */
package com.welvitix.ui.sort;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;

public final class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  public SortActivity_ViewBinding(SortActivity target) {
    // Searching the decor view means the activity's layout must already be in place for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public SortActivity_ViewBinding(SortActivity target, View source) {
    this.target = target;

    target.epoxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'epoxyRecyclerView'", EpoxyRecyclerView.class);
    // This id comes from another module's R class, unlike the recycler view id above.
    target.toolbar = Utils.findRequiredViewAsType(source, com.welvitix.chat.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.epoxyRecyclerView = null;
    target.toolbar = null;
  }
}
