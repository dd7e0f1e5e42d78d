/*
 * Fills a SuggestHeaderView's text view field by looking up its id under a root view, and sets the
 * field back to null on unbind. A second unbind throws instead of clearing the field again.
 */
package com.welvitix.ui.suggests.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class SuggestHeaderView_ViewBinding implements Unbinder {
  private SuggestHeaderView target;

  public SuggestHeaderView_ViewBinding(SuggestHeaderView target) {
    // The header view itself is the search root, so the text view must be inside it.
    this(target, target);
  }

  public SuggestHeaderView_ViewBinding(SuggestHeaderView target, View source) {
    this.target = target;

    target.suggestTextView = Utils.findRequiredViewAsType(source, R.id.suggestTextView, "field 'suggestTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first is what makes a repeated unbind hit the exception.
    this.target = null;

    target.suggestTextView = null;
  }
}
