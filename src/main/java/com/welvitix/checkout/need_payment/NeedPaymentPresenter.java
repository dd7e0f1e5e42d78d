/*
 * Drives the need-payment screen: once the view exists, it loads the checkout data and shows the
 * payment details that match the payment type id. It then starts two completables, one reporting
 * the screen opening to analytics and one recording that the user made a purchase. The other
 * public methods serve the fragment's screenshot flow in order. checkWritePermission gates the
 * capture, checkOnRequestPermissionsResult matches the answer to its own request code,
 * saveScreenShot writes the bitmap and exposes it through a FileProvider uri, and onShareConfirmed
 * navigates to the share screen.
 */
package com.welvitix.checkout.need_payment;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.welvitix.checkout.R;
import com.welvitix.checkout.util.ScreenshotUtil;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.payment.PaymentType;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.statistic.FeedbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.navigation.screen.ShareImageScreen;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

public class NeedPaymentPresenter extends BasePresenter<NeedPaymentView> {
    /**
     * Request code sent with the permission request and matched again in
     * checkOnRequestPermissionsResult; both places must use this same value.
     */
    private final int WRITE_EXTERNAL_PERMISSION = 111;
    private final CheckoutDataUseCases checkoutDataUseCases;
    /**
     * Comes from the fragment's arguments, not from the loaded checkout data, and is passed
     * unchanged to every payment layout.
     */
    private final int totalPrice;
    private final AnalyticsFacade analytics;
    private final Context context;
    private final NavigationRouter router;
    private final FeedbackUseCases feedbackUseCases;

    @Inject
    public NeedPaymentPresenter(NeedPaymentView view,
                                Logger logger,
                                NavigationRouter router,
                                int totalPrice,
                                CheckoutDataUseCases checkoutDataUseCases,
                                AnalyticsFacade analytics,
                                Context context,
                                FeedbackUseCases feedbackUseCases) {
        super(view, logger);
        this.checkoutDataUseCases = checkoutDataUseCases;
        this.totalPrice = totalPrice;
        this.analytics = analytics;
        this.context = context;
        this.router = router;
        this.feedbackUseCases = feedbackUseCases;
    }

    @Override
    public void onViewCreated(Bundle savedState) {
        super.onViewCreated(savedState);
        // The callback returns Unit.INSTANCE because executeSingle takes a Kotlin function type.
        executeSingle(checkoutDataUseCases.loadData(), checkoutData -> {
            PaymentType paymentType = checkoutData.getPaymentType();
            // Payment type ids: 3 - terminal, 2 - SMS, 5 - salon
            switch (paymentType.getId()) {
                case 3:
                    view.showTerminalPayment(checkoutData.getTerminalPayNumber(),
                            totalPrice,
                            checkoutData.getPaymentMethods());
                    view.showShareButton(true);
                    break;
                case 2:
                    view.showSmsPayment(totalPrice,
                            checkoutData.getPhoneNumber());
                    view.showShareButton(false);
                    break;
                case 5:
                    view.showSalonPayment(checkoutData.getTerminalPayNumber(),
                            totalPrice,
                            checkoutData.getPaymentMethods());
                    view.showShareButton(true);
                    break;
                // Any other id shows no payment details and leaves the menu alone, but the two
                // events below still run for it.
                default:
            }
            // Both events start only after the view has been filled, and they run for every loaded
            // payment type id.
            executeCompletable(analytics.needPaymentScreenOpened(paymentType.getId()), false);
            executeCompletable(feedbackUseCases.setUserMakePurchase(), false);
            return Unit.INSTANCE;
        });
    }

    public boolean checkWritePermission(Context context) {
        // When permission is missing, this starts a request and returns false, so the caller must
        // wait for checkOnRequestPermissionsResult instead of capturing now.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            view.requestPermission(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_PERMISSION);
            return false;
        } else {
            return true;
        }
    }

    public void saveScreenShot(Bitmap bitmap) {
        // The uri authority is the package name plus the fileprovider_suffix string; it must match
        // a declared FileProvider, or getUriForFile throws.
        File savedFile = ScreenshotUtil.saveScreenshot(bitmap);
        String authority = context.getPackageName() + context.getString(R.string.fileprovider_suffix);
        Uri uri = FileProvider.getUriForFile(context, authority, savedFile);
        view.showConfirmation(uri, bitmap);
    }

    public void onShareConfirmed(Uri uri, String addText) {
        // Only the uri and the caption from the fragment carry data; the first two arguments to
        // ShareImageScreen are empty.
        router.navigateTo(new ShareImageScreen("", "", uri, addText));
    }

    public boolean checkOnRequestPermissionsResult(int requestCode,
                                                   String[] permissions,
                                                   int[] grantResults) {
        // Only the first result is checked; an empty grantResults array, which Android delivers
        // when the request is cancelled, counts as not granted.
        return (requestCode == WRITE_EXTERNAL_PERMISSION) && (grantResults.length > 0)
                && (grantResults[0] == PERMISSION_GRANTED);
    }
}
