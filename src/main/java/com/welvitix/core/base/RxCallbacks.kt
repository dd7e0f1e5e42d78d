package com.welvitix.core.base

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

// Default callbacks of BasePresenter.execute: errors are already logged there, so the stubs do nothing.
internal val onErrorStub: (Throwable) -> Unit = {}
internal val onNextStub: (Any?) -> Unit = {}
internal val onCompleteStub: () -> Unit = {}

internal fun <T> ((T) -> Unit).asConsumer(): Consumer<T> = Consumer { this(it) }

internal fun ((Throwable) -> Unit).asOnErrorConsumer(): Consumer<Throwable> = Consumer { this(it) }

internal fun (() -> Unit).asOnCompleteAction(): Action = Action { this() }
