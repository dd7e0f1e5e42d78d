/*
 * Finds VersionView's version text view by id, stores it in the view's field, and clears it on
 * unbind. The binding keeps target only until unbind, after which a repeat call throws.
 */
package com.welvitix.settings.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.settings.R;

public class VersionView_ViewBinding implements Unbinder {
  private VersionView target;

  @UiThread
  public VersionView_ViewBinding(VersionView target) {
    // Uses the view itself as the search root, for views that inflate their own content.
    this(target, target);
  }

  @UiThread
  public VersionView_ViewBinding(VersionView target, View source) {
    this.target = target;

    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version_text_view, "field 'versionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTextView = null;
  }
}
