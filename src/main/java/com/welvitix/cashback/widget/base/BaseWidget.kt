/*
 * Gives app widget providers two helpers that subscribe to an RxJava Single with the work on the
 * io scheduler and the result on the main thread. Both overloads pass through the same transformer
 * and return the Disposable, which the caller has to keep and dispose if the result is no longer
 * wanted. The first overload hands both success and error to a SingleSubscriber. The second takes
 * only a success Consumer.
 */
package com.welvitix.cashback.widget.base

import android.appwidget.AppWidgetProvider
import com.welvitix.common.rx.SingleSubscriber
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

open class BaseWidget : AppWidgetProvider() {

    /**
     * Forwards each outcome to the matching SingleSubscriber callback, so failures reach its
     * onError on the main thread.
     */
    internal fun <T : Any> executeSingle(
        single: Single<T>, singleSubscriber: SingleSubscriber<T>
    ): Disposable = single.compose(applySingleSchedulersAndLog<T>())
        .subscribe(
            { singleSubscriber.onSuccess(it) },
            { singleSubscriber.onError(it) }
        )

    /**
     * Only a success consumer is supplied here, so unlike the overload above no error callback is
     * given to subscribe.
     */
    internal fun <T : Any> executeSingle(single: Single<T>, consumer: Consumer<T>): Disposable =
        single
            .compose(applySingleSchedulersAndLog<T>())
            .subscribe(consumer)

    // Runs the work on the io scheduler and delivers results on the main thread
    private fun <T : Any> applySingleSchedulersAndLog(): SingleTransformer<T, T> {
        // subscribeOn picks where the upstream work runs, and observeOn moves the delivery of the
        // result to the main thread, where widget views can be touched.
        return SingleTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
