/*
 * Base presenter that runs RxJava sources off the main thread and delivers their results on it,
 * with subscriptions tied to the view's lifecycle. Every execute variant uses the same chain: it
 * subscribes on the io scheduler, observes on the Android main thread, logs errors through log(),
 * and then passes events to the caller's callbacks. Subscriptions that depend on the view go into
 * one CompositeDisposable, and onStop clears it, so results stop arriving once the screen stops.
 * The lifecycle hooks are empty except onStart and onStop, so a subclass that overrides those must
 * call super to keep the flag and the cleanup.
 */
package com.welvitix.core.base

import android.content.Intent
import android.os.Bundle

import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.rx.CompletableSubscriber
import com.welvitix.common.rx.MaybeSubscriber
import com.welvitix.common.rx.ObservableSubscriber
import com.welvitix.common.rx.SingleSubscriber

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Each subclass fixes V. The presenter keeps the view and logger for its whole life and creates
 * its own disposable container in init.
 */
open class BasePresenter<
        V : BaseView
        >(
        @JvmField val view: V,
        @JvmField val logger: Logger
) {

    // True from construction until the first onStart runs. A subclass that reads it in its own
    // onStart before calling super sees true only on the first start.
    var isFirstStart: Boolean
    // Set to false in init and never changed in this class, so subclasses own its meaning.
    @Suppress("JoinDeclarationAndAssignment")
    var isDataLoaded: Boolean
    // Holds the subscriptions bound to the view. clear() in onStop disposes them but leaves the
    // container usable, so subscriptions added after the next start are tracked again.
    private val compositeDisposable: CompositeDisposable

    open fun onBackPressed() {}

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    open fun onSaveInstanceState(outState: Bundle) {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onHiddenChanged(hidden: Boolean) {}

    open fun onCreateOptionsMenu() {}

    // Java callers get overloads that drop trailing defaults through @JvmOverloads. The logging
    // consumer sits after observeOn, so logging runs on the main thread just before onError.
    @JvmOverloads
    fun <T> Single<T>.execute(
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onSuccess: (T) -> Unit = onNextStub
    ): Disposable = log().let { logErrorConsumer ->
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(onSuccess.asConsumer(), onError.asOnErrorConsumer())
                .apply {
                    // With isDependOnViewLifecycle false the subscription skips the container and
                    // survives onStop. It stays alive until it terminates or the caller disposes
                    // the returned Disposable.
                    if (isDependOnViewLifecycle) compositeDisposable.add(this)
                }
    }

    // No-op overload: nothing is subscribed.
    fun <T> Single<T>.execute(onSuccess: Any, onError: (Throwable) -> Unit) {

    }

    // Both subscriber methods run on the main thread. The subscription is always added to the
    // container, with no opt-out.
    @Deprecated("Use Single.execute(onSuccess:onError:isDependOnViewLifecycle) for Kotlin")
    fun <T> executeSingle(single: Single<T>, subscriber: SingleSubscriber<T>): Disposable {
        val logErrorConsumer = log()
        return single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(subscriber::onSuccess, subscriber::onError)
                .apply { compositeDisposable.add(this) }
    }

    // A Maybe ends in exactly one of success, error or completion, so the subscriber gets exactly
    // one of those three calls.
    @Deprecated("Use Maybe.execute(onSuccess:onError:onComplete:isDependOnViewLifecycle) for Kotlin")
    fun <T> executeMaybe(maybe: Maybe<T>, subscriber: MaybeSubscriber<T>): Disposable {
        val logErrorConsumer = log()
        return maybe
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(subscriber::onSuccess, subscriber::onError, subscriber::onComplete)
                .apply { compositeDisposable.add(this) }
    }

    // onNext may fire many times before a single terminal onError or onComplete.
    @Deprecated("Use Observable.execute(onNext:onError:onComplete:isDependOnViewLifecycle) for Kotlin")
    fun <T> executeObservable(observable: Observable<T>, subscriber: ObservableSubscriber<T>): Disposable {
        val logErrorConsumer = log()
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(subscriber::onNext, subscriber::onError, subscriber::onComplete)
                .apply { compositeDisposable.add(this) }
    }

    @Deprecated("Use Completable.execute(onComplete:onError:isDependOnViewLifecycle) for Kotlin")
    fun executeCompletable(completable: Completable, subscriber: CompletableSubscriber): Disposable {
        val logErrorConsumer = log()
        return completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(subscriber::onComplete, subscriber::onError)
                .apply { compositeDisposable.add(this) }
    }

    // Only a completion action is given. An error passes through the logging step and then goes to
    // RxJava's global error handler, because no error consumer is supplied.
    @Deprecated("Use Completable.execute(onComplete:onError:isDependOnViewLifecycle) for Kotlin")
    fun executeCompletable(completable: Completable, action: Action): Disposable {
        val logErrorConsumer = log()
        return completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(action)
                .apply { compositeDisposable.add(this) }
    }

    @Deprecated("Use Completable.execute(onComplete:onError:isDependOnViewLifecycle) for Kotlin")
    fun executeCompletable(completable: Completable, onComplete: () -> Unit): Disposable {
        val logErrorConsumer = log()
        return completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe { onComplete() }
                .apply { compositeDisposable.add(this) }
    }

    // Subscribes with no callbacks, so the work runs only for its side effects. The flag decides
    // whether onStop can cancel it.
    @Deprecated("Use Completable.execute(onComplete:onError:isDependOnViewLifecycle) for Kotlin")
    fun executeCompletable(completable: Completable, isDependOnViewLifecycle: Boolean): Disposable {
        val disposable = completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(log())
                .subscribe()
        if (isDependOnViewLifecycle) compositeDisposable.add(disposable)
        return disposable
    }

    // Behaves like the flag variant with the flag true, but returns nothing. The subscription can
    // therefore only be cancelled through onStop.
    @Deprecated("Use Completable.execute(onComplete:onError:isDependOnViewLifecycle) for Kotlin")
    fun executeCompletable(completable: Completable) {
        val disposable = completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(log())
                .subscribe()
        compositeDisposable.add(disposable)
    }

    // Handles success only. As with the single-action Completable variants, an error is logged and
    // then reaches RxJava's global handler.
    @Deprecated("Use Single.execute(onSuccess:onError:isDependOnViewLifecycle) for Kotlin")
    fun <T> executeSingle(single: Single<T>, onSuccess: (T) -> Unit): Disposable {
        val logErrorFunction = log()
        return single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorFunction)
                .subscribe { onSuccess(it) }
                .apply { compositeDisposable.add(this) }
    }

    @Deprecated("Use Maybe.execute(onSuccess:onError:onComplete:isDependOnViewLifecycle) for Kotlin")
    fun <T> executeMaybe(maybe: Maybe<T>, onSuccess: (T) -> Unit): Disposable {
        val logErrorConsumer = log()
        return maybe
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe { onSuccess(it) }
                .apply { compositeDisposable.add(this) }
    }

    // Never added to the container, so onStop does not cancel it. dispose(disposable) will not
    // stop it either, because remove only disposes members of the container, which leaves the
    // returned Disposable as the only handle.
    @Deprecated("Use Single.execute(onSuccess:onError:isDependOnViewLifecycle) for Kotlin")
    fun <T> executeSingleIndependentOfView(single: Single<T>, consumer: Consumer<T>): Disposable {
        val logErrorFunction = log()
        return single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorFunction)
                .subscribe(consumer)
    }

    // The defaults let a caller pass just onNext as a trailing lambda, as in source.execute {
    // show(it) }. The other callbacks then fall back to the stubs.
    @JvmOverloads
    fun <T> Observable<T>.execute(
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub,
            onNext: (T) -> Unit = onNextStub
    ): Disposable = log().let { logErrorConsumer ->
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(onNext.asConsumer(), onError.asOnErrorConsumer(), onComplete.asOnCompleteAction())
                .apply {
                    if (isDependOnViewLifecycle) compositeDisposable.add(this)
                }
    }

    // onSuccess fills the same consumer slot that onNext fills for Observable. An empty Maybe
    // calls onComplete instead.
    @JvmOverloads
    fun <T> Maybe<T>.execute(
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub,
            onSuccess: (T) -> Unit = onNextStub
    ): Disposable = log().let { logErrorConsumer ->
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(onSuccess.asConsumer(), onError.asOnErrorConsumer(), onComplete.asOnCompleteAction())
                .apply {
                    if (isDependOnViewLifecycle) compositeDisposable.add(this)
                }
    }

    // The completion action goes first to subscribe, which matches the Action-then-Consumer order
    // of Completable.subscribe.
    fun Completable.execute(
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub
    ): Disposable = log().let { logErrorConsumer ->
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(onComplete.asOnCompleteAction(), onError.asOnErrorConsumer())
                .apply {
                    if (isDependOnViewLifecycle) compositeDisposable.add(this)
                }
    }

    @JvmOverloads
    fun <T> Flowable<T>.execute(
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub,
            onNext: (T) -> Unit = onNextStub
    ): Disposable = log().let { logErrorConsumer ->
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(logErrorConsumer)
                .subscribe(onNext.asConsumer(), onError.asOnErrorConsumer(), onComplete.asOnCompleteAction())
                .apply {
                    if (isDependOnViewLifecycle) compositeDisposable.add(this)
                }
    }

    // The same calls with the source as first argument, as presenters write execute(source, ...).
    @JvmName("executeSingleSource")
    fun <T> execute(
            single: Single<T>,
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onSuccess: (T) -> Unit = onNextStub
    ): Disposable = single.execute(isDependOnViewLifecycle, onError, onSuccess)

    // Each extension above compiles to a JVM method whose first parameter is the receiver. That
    // gives it the same JVM signature as this overload, so these distinct JvmName values keep the
    // two apart.
    @JvmName("executeObservableSource")
    fun <T> execute(
            observable: Observable<T>,
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub,
            onNext: (T) -> Unit = onNextStub
    ): Disposable = observable.execute(isDependOnViewLifecycle, onError, onComplete, onNext)

    @JvmName("executeMaybeSource")
    fun <T> execute(
            maybe: Maybe<T>,
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub,
            onSuccess: (T) -> Unit = onNextStub
    ): Disposable = maybe.execute(isDependOnViewLifecycle, onError, onComplete, onSuccess)

    @JvmName("executeCompletableSource")
    fun execute(
            completable: Completable,
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub
    ): Disposable = completable.execute(isDependOnViewLifecycle, onError, onComplete)

    @JvmName("executeFlowableSource")
    fun <T> execute(
            flowable: Flowable<T>,
            isDependOnViewLifecycle: Boolean = true,
            onError: (Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub,
            onNext: (T) -> Unit = onNextStub
    ): Disposable = flowable.execute(isDependOnViewLifecycle, onError, onComplete, onNext)

    open fun onDestroy() {}

    open fun onDestroyView() {}

    open fun onPause() {}

    open fun onResume() {}

    // The flag flips to false after the first start whatever the subclass does, as long as the
    // override calls super.
    open fun onStart() {
        this.isFirstStart = false
    }

    // Disposes every subscription bound to the view, so main-thread callbacks do not reach a
    // stopped view. Subscriptions made with the flag false are not affected.
    open fun onStop() {
        compositeDisposable.clear()
    }

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    // remove disposes the given disposable only if it is in the container. For a subscription made
    // with isDependOnViewLifecycle false it does nothing, so that one must be disposed directly.
    fun dispose(disposable: Disposable) {
        compositeDisposable.remove(disposable)
    }

    // Assigns the three properties declared without initializers, which Kotlin requires for
    // non-null vars and vals that have no initial value.
    init {

        this.isFirstStart = true
        this.isDataLoaded = false
        this.compositeDisposable = CompositeDisposable()
    }

    // Server errors are reported as non-fatal, everything else is logged.
    private fun log(): Consumer<Throwable> {
        // A ServerException goes to logNonFatalException and any other throwable goes to log. A
        // new consumer is built on each call, so there is one per subscription.
        return Consumer { e ->
            if (e is ServerException) {
                this.logger.logNonFatalException(e)
            } else {
                this.logger.log(e)
            }
        }
    }
}
