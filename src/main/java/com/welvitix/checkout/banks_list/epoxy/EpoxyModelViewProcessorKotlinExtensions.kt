/*
 * Lets a controller declare a bank row inline: it creates the model, applies the configuration
 * block, then adds the model to the controller's list.
 */
package com.welvitix.checkout.banks_list.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.myBankView(modelInitializer: MyBankViewModelBuilder.() -> Unit) {
  val builder = MyBankViewModel_()
  builder.modelInitializer()
  this.add(builder)
}
