// Stand-in for Google Pay's AutoResolveHelper (see Wallet.java): it hands the task's outcome to the
// activity's onActivityResult through a pending result, as the SDK does.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                if (done.getResult() instanceof PaymentData) {
                    ((PaymentData) done.getResult()).putInto(data);
                }
            } else {
                Exception e = done.getException();
                // An ApiException that carries a resolution ends up here as an error result, while
                // the Play services helper would start the resolution, such as the Google Pay
                // sheet, and report that outcome instead.
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                resultCode = status.getStatusCode() == CommonStatusCodes.CANCELED ? Activity.RESULT_CANCELED : RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, status);
            }
            try {
                PendingIntent pending = activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT);
                if (pending != null) {
                    pending.send(activity, resultCode, data);
                } else {
                    // no activity manager hands out pending results (Robolectric): call the activity as it would
                    java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, requestCode, resultCode, data);
                }
            } catch (PendingIntent.CanceledException | ReflectiveOperationException ignored) {
                // the activity is gone
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
