/*
 * Kotlin builder helpers that let a ModelCollector add settings rows. Each helper creates the
 * generated model for its view, runs the caller's block on it to set props, and adds the
 * configured model to the collector.
 */
package com.welvitix.settings.view

import com.airbnb.epoxy.ModelCollector

/**
 * Because the function is inline, the builder lambda is inlined at the call site; for example,
 * authView { ... } adds exactly one AuthViewModel_.
 */
inline fun ModelCollector.authView(modelInitializer: AuthViewModelBuilder.() -> Unit) {
  add(AuthViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.defaultItemView(modelInitializer: DefaultItemViewModelBuilder.() -> Unit) {
  add(DefaultItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.defaultSwitchItemView(modelInitializer: DefaultSwitchItemViewModelBuilder.() -> Unit) {
  add(DefaultSwitchItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.logoutView(modelInitializer: LogoutViewModelBuilder.() -> Unit) {
  add(LogoutViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.spinnerView(modelInitializer: SpinnerViewModelBuilder.() -> Unit) {
  add(SpinnerViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.subHeaderView(modelInitializer: SubHeaderViewModelBuilder.() -> Unit) {
  add(SubHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.switchView(modelInitializer: SwitchViewModelBuilder.() -> Unit) {
  add(SwitchViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.versionView(modelInitializer: VersionViewModelBuilder.() -> Unit) {
  add(VersionViewModel_().apply(modelInitializer))
}
