// Stand-in for Google Pay's payment result (see Wallet.java).
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    /**
     * The token and email travel here as two string extras under these keys, which is this stub's
     * own format; the SDK stores the whole PaymentData in the intent.
     */
    private static final String EXTRA_TOKEN = "com.google.android.gms.wallet.PaymentData.token";
    private static final String EXTRA_EMAIL = "com.google.android.gms.wallet.PaymentData.email";

    private final PaymentMethodToken paymentMethodToken;
    private final String email;

    public PaymentData(String token, String email) {
        this.paymentMethodToken = new PaymentMethodToken(token);
        this.email = email;
    }

    public static PaymentData getFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_TOKEN)) return null;
        return new PaymentData(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_EMAIL));
    }

    void putInto(Intent data) {
        data.putExtra(EXTRA_TOKEN, paymentMethodToken.getToken());
        data.putExtra(EXTRA_EMAIL, email);
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }

    public String getEmail() {
        return email;
    }
}
