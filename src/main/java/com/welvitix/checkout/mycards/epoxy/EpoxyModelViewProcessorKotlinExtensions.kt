package com.welvitix.checkout.mycards.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * The annotation processor Kotlin extensions in order to use the generated models more easily
 * from Kotlin code.
 */
public fun ModelCollector.myCardRemovedView(modelInitializer: MyCardRemovedViewModelBuilder.() ->
Unit) {
  val model = MyCardRemovedViewModel_()
  model.modelInitializer()
  add(model)
}

/**
 * Builds the model, applies the initializer, then adds it to the collector, so ids and props must
 * be set inside the lambda.
 */
public fun ModelCollector.myCardView(modelInitializer: MyCardViewModelBuilder.() -> Unit) {
  val model = MyCardViewModel_()
  model.modelInitializer()
  add(model)
}
