/*
 * Binds a CVC entry fragment's hint text, CVV field and pay button from an inflated view tree, and
 * routes pay button clicks to the fragment's onPayButtonClick. The constructor fills the
 * fragment's fields and registers the listener. unbind reverses both and can run only once, after
 * which the fragment's view fields are null.
 */
package com.welvitix.checkout.card_cvc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public class CardCvcFragment_ViewBinding implements Unbinder {
  private CardCvcFragment target;

  /**
   * Kept as a plain View so unbind can detach the click listener after the fragment's payBtn field
   * has already been nulled.
   */
  private View payButtonView;

  public CardCvcFragment_ViewBinding(final CardCvcFragment target, View source) {
    this.target = target;

    View view;
    target.cardHint = Utils.findRequiredViewAsType(source, R.id.card_cvc_card_hint, "field 'cardHint'", TextView.class);
    target.cardCvv = Utils.findRequiredViewAsType(source, R.id.card_cvv, "field 'cardCvv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payBtn' and method 'onPayButtonClick'");
    target.payBtn = Utils.castView(view, R.id.pay_button, "field 'payBtn'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPayButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardCvcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHint = null;
    target.cardCvv = null;
    target.payBtn = null;

    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
