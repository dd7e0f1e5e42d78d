/*
 * Lets Epoxy model-building code add a configured SuggestViewModel_ in one builder-style call.
 */
package com.welvitix.cashback.basesuggests.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.suggestView(modelInitializer: SuggestViewModelBuilder.() -> Unit) {
  add(SuggestViewModel_().apply(modelInitializer))
}
