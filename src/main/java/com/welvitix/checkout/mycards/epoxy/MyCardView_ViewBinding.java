/*
 * Binds a MyCardView's name text, card image, card data container and delete button by resource
 * id. unbind then nulls them so the view stops holding them. Each lookup is required and
 * type-checked.
 */
package com.welvitix.checkout.mycards.epoxy;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public final class MyCardView_ViewBinding implements Unbinder {
  private MyCardView target;

  public MyCardView_ViewBinding(MyCardView target) {
    // Passes the view as both target and source, so ids resolve within its own hierarchy.
    this(target, target);
  }

  public MyCardView_ViewBinding(MyCardView target, View source) {
    this.target = target;

    target.rowMyCardsName = Utils.findRequiredViewAsType(source, R.id.row_my_cards_name, "field 'rowMyCardsName'", TextView.class);
    target.rowMyCardsImage = Utils.findRequiredViewAsType(source, R.id.row_my_cards_image, "field 'rowMyCardsImage'", ImageView.class);
    target.cardDataContainer = Utils.findRequiredViewAsType(source, R.id.cardDataContainer, "field 'cardDataContainer'", LinearLayout.class);
    // deleteButton is typed ImageButton, so the widget in the layout must be one.
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MyCardView target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowMyCardsName = null;
    target.rowMyCardsImage = null;
    target.cardDataContainer = null;
    target.deleteButton = null;
  }
}
