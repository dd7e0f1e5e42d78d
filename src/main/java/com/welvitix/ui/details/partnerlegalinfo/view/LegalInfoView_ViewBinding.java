/*
 * Binds four text views of LegalInfoView, a title and three value fields, searching the view's own
 * hierarchy when built with one argument. Each lookup throws if its id is absent or the view is
 * not a TextView. unbind nulls the same four fields and may run only once.
 */
package com.welvitix.ui.details.partnerlegalinfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class LegalInfoView_ViewBinding implements Unbinder {
  private LegalInfoView target;

  public LegalInfoView_ViewBinding(LegalInfoView target) {
    this(target, target);
  }

  public LegalInfoView_ViewBinding(LegalInfoView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.legal_info_address, "field 'address'", TextView.class);
    target.ogrn = Utils.findRequiredViewAsType(source, R.id.legal_info_ogrn, "field 'ogrn'", TextView.class);
    target.inn = Utils.findRequiredViewAsType(source, R.id.legal_info_inn, "field 'inn'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.address = null;
    target.ogrn = null;
    target.inn = null;
  }
}
