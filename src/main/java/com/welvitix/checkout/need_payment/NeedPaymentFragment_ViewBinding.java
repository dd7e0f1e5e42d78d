/*
 * Binds a NeedPaymentFragment's payment-method image and seven text views by resource id, and
 * clears them on unbind. There is no single-argument constructor, because a fragment is not a
 * View. The caller must pass the root view its layout inflated as source.
 */
package com.welvitix.checkout.need_payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public class NeedPaymentFragment_ViewBinding implements Unbinder {
  private NeedPaymentFragment target;

  /**
   * Every lookup is required, so constructing this before a layout holding all eight ids has been
   * inflated throws.
   */
  public NeedPaymentFragment_ViewBinding(NeedPaymentFragment target, View source) {
    this.target = target;

    target.imgPayMethod = Utils.findRequiredViewAsType(source, R.id.pay_method_image_view, "field 'imgPayMethod'", ImageView.class);
    target.textPayMethod = Utils.findRequiredViewAsType(source, R.id.pay_method_text_view, "field 'textPayMethod'", TextView.class);
    target.textPurchaseSum = Utils.findRequiredViewAsType(source, R.id.purchase_sum_text_view, "field 'textPurchaseSum'", TextView.class);
    target.textPaymentNumber = Utils.findRequiredViewAsType(source, R.id.payment_number_text_view, "field 'textPaymentNumber'", TextView.class);
    target.textPayWarning = Utils.findRequiredViewAsType(source, R.id.pay_warning_text_view, "field 'textPayWarning'", TextView.class);
    target.textInstruction = Utils.findRequiredViewAsType(source, R.id.instruction_text_view, "field 'textInstruction'", TextView.class);
    // The paymentString field holds a TextView found by payment_text_view, not a string.
    target.paymentString = Utils.findRequiredViewAsType(source, R.id.payment_text_view, "field 'paymentString'", TextView.class);
    target.textPayMethods = Utils.findRequiredViewAsType(source, R.id.pay_methods_text_view, "field 'textPayMethods'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw. The fragment's view fields are then
    // released.
    this.target = null;

    target.imgPayMethod = null;
    target.textPayMethod = null;
    target.textPurchaseSum = null;
    target.textPaymentNumber = null;
    target.textPayWarning = null;
    target.textInstruction = null;
    target.paymentString = null;
    target.textPayMethods = null;
  }
}
