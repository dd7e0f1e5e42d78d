/*
 * Adds eight Kotlin builder extensions on Epoxy's ModelCollector, one per booking view model. Each
 * creates the matching generated model class, runs the caller's initializer block on it, then adds
 * it to the collector. The calls therefore read as a DSL inside an Epoxy controller's model
 * building.
 */
package com.welvitix.checkout.coupons_count.view

import com.airbnb.epoxy.EpoxyModelBuilderExtension
import com.airbnb.epoxy.ModelCollector

@EpoxyModelBuilderExtension
fun ModelCollector.bookingDatePickerView(modelInitializer: BookingDatePickerViewModelBuilder.() -> Unit) {
  // apply runs the initializer before add, so the model is fully configured with its id and props
  // when it is collected.
  add(BookingDatePickerViewModel_().apply { modelInitializer() })
}

@EpoxyModelBuilderExtension
fun ModelCollector.bookingExpandableHeaderView(modelInitializer: BookingExpandableHeaderViewModelBuilder.() -> Unit) {
  add(BookingExpandableHeaderViewModel_().apply { modelInitializer() })
}

@EpoxyModelBuilderExtension
fun ModelCollector.bookingExpandableItemView(modelInitializer: BookingExpandableItemViewModelBuilder.() -> Unit) {
  add(BookingExpandableItemViewModel_().apply { modelInitializer() })
}

@EpoxyModelBuilderExtension
fun ModelCollector.bookingHeaderView(modelInitializer: BookingHeaderViewModelBuilder.() -> Unit) {
  add(BookingHeaderViewModel_().apply { modelInitializer() })
}

@EpoxyModelBuilderExtension
fun ModelCollector.bookingPersonalDataView(modelInitializer: BookingPersonalDataViewModelBuilder.() -> Unit) {
  add(BookingPersonalDataViewModel_().apply { modelInitializer() })
}

@EpoxyModelBuilderExtension
fun ModelCollector.bookingSeparatorView(modelInitializer: BookingSeparatorViewModelBuilder.() -> Unit) {
  add(BookingSeparatorViewModel_().apply { modelInitializer() })
}

@EpoxyModelBuilderExtension
fun ModelCollector.bookingTimeHeaderView(modelInitializer: BookingTimeHeaderViewModelBuilder.() -> Unit) {
  add(BookingTimeHeaderViewModel_().apply { modelInitializer() })
}

@EpoxyModelBuilderExtension
fun ModelCollector.bookingTimeView(modelInitializer: BookingTimeViewModelBuilder.() -> Unit) {
  add(BookingTimeViewModel_().apply { modelInitializer() })
}
