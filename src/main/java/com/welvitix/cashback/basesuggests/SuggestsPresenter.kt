/*
 * Base presenter for suggestion screens. Typed text is stored in query and, when long enough,
 * scheduled on a Handler for the subclass's handleQuery. onViewCreated puts the stored query back
 * into the view. onStop and searchQuerySubmit drop any pending lookup.
 */
package com.welvitix.cashback.basesuggests

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.welvitix.cashback.base.BaseTabPresenter
import com.welvitix.common.logger.Logger

private const val MIN_QUERY_LENGTH = 1

private const val QUERY_MESSAGE = 111

private const val SUGGESTS_DELAY = 350L

abstract class SuggestsPresenter(view: SuggestsView, logger: Logger) :
    BaseTabPresenter<SuggestsView>(view, logger) {

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == QUERY_MESSAGE) {
                handleQuery(msg.obj as String)
            }
        }
    }

    var suggests: List<String> = emptyList()
    var query: String = ""

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        view.showTextQuery(query)
    }

    override fun onStop() {
        super.onStop()
        handler.removeMessages(QUERY_MESSAGE)
    }

    open fun searchQuerySubmit(query: String) {
        handler.removeMessages(QUERY_MESSAGE)
    }

    // Debounces typing: only the last query within the delay reaches handleQuery
    fun searchQuery(query: String?) {
        this.query = query ?: ""
        // The length must exceed MIN_QUERY_LENGTH, so a single character is stored but never
        // scheduled. Shorter text also leaves an earlier pending query in place; for example, "ab"
        // followed by "a" still delivers "ab".
        if (query != null && query.length > MIN_QUERY_LENGTH) {
            handler.removeMessages(QUERY_MESSAGE)
            handler.sendMessageDelayed(
                handler.obtainMessage(QUERY_MESSAGE, query),
                SUGGESTS_DELAY
            )
        }
    }

    abstract fun handleQuery(query: String)
}
