/*
 * Lets an Epoxy ModelCollector declare each refund-screen row in a builder block. Every function
 * creates the matching model, runs the block on it and adds it to the collector. Because the
 * functions are inline, the block is not allocated as a separate lambda object.
 */
package com.welvitix.ui.refund.views

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.defaultButton(modelInitializer: DefaultButtonModelBuilder.() -> Unit) {
  // apply runs the block before add, so every property set in the block is already on the model
  // when the collector receives it.
  add(DefaultButtonModel_().apply(modelInitializer))
}

inline fun ModelCollector.expandableHeaderView(modelInitializer: ExpandableHeaderViewModelBuilder.() -> Unit)
    {
  add(ExpandableHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.expandableItemView(modelInitializer: ExpandableItemViewModelBuilder.() -> Unit) {
  add(ExpandableItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.refundDescriptionView(modelInitializer:
    RefundDescriptionViewModelBuilder.() -> Unit) {
  add(RefundDescriptionViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.refundHeaderCouponView(modelInitializer:
    RefundHeaderCouponViewModelBuilder.() -> Unit) {
  add(RefundHeaderCouponViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.refundSelectCouponView(modelInitializer:
    RefundSelectCouponViewModelBuilder.() -> Unit) {
  add(RefundSelectCouponViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.refundTypeView(modelInitializer: RefundTypeViewModelBuilder.() -> Unit) {
  add(RefundTypeViewModel_().apply(modelInitializer))
}
