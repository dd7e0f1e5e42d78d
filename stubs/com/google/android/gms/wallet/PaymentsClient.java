// Stand-in for the Google Pay client (see Wallet.java).
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    /** Whether the stand-in says the device can pay; false unless a test sets it. */
    public static volatile boolean readyToPay = false;
    /** What the payment sheet returns; null (the user does not pay) unless a test sets it. */
    public static volatile PaymentData paymentData = null;

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /**
     * The request is ignored and the answer is the static readyToPay flag, unlike the SDK, which
     * asks Google Play services about the device and the request.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData data = paymentData;
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(data);
    }
}
