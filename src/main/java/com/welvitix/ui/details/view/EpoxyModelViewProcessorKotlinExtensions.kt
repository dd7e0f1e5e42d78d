/*
 * Lets model-building code add each details view as a block. Every function creates that view's
 * model, runs the given initializer on it as its builder, and adds the result to the
 * ModelCollector. Because the functions are inline, the initializer lambda is inlined at the call
 * site. For example, detailsHeaderView { id(1); header(title) } inside a controller's model
 * building adds one configured header model.
 */
package com.welvitix.ui.details.view

import com.airbnb.epoxy.ModelCollector

// @ModelView-generated extensions to configure defaults overriding.

inline fun ModelCollector.descriptionExpandableView(modelInitializer: DescriptionExpandableViewModelBuilder.() -> Unit) {
  // The model is fully configured inside apply before add receives it.
  add(DescriptionExpandableViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.detailsHeaderView(modelInitializer: DetailsHeaderViewModelBuilder.() -> Unit) {
  add(DetailsHeaderViewModel_().apply(modelInitializer))
}

/**
 * ExpandableInfoView is open, and it and each of its two subclasses get their own builder here.
 */
inline fun ModelCollector.expandableInfoView(modelInitializer: ExpandableInfoViewModelBuilder.() -> Unit) {
  add(ExpandableInfoViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.featuresExpandableView(modelInitializer: FeaturesExpandableViewModelBuilder.() -> Unit) {
  add(FeaturesExpandableViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.infoView(modelInitializer: InfoViewModelBuilder.() -> Unit) {
  add(InfoViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.locationView(modelInitializer: LocationViewModelBuilder.() -> Unit) {
  add(LocationViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.mapHeaderView(modelInitializer: MapHeaderViewModelBuilder.() -> Unit) {
  add(MapHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.restrictionExpandableView(modelInitializer: RestrictionExpandableViewModelBuilder.() -> Unit) {
  add(RestrictionExpandableViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.reviewsHeaderView(modelInitializer: ReviewsHeaderViewModelBuilder.() -> Unit) {
  add(ReviewsHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.toAddReviewButtonView(modelInitializer: ToAddReviewButtonViewModelBuilder.() -> Unit) {
  add(ToAddReviewButtonViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.toReviewsButtonView(modelInitializer: ToReviewsButtonViewModelBuilder.() -> Unit) {
  add(ToReviewsButtonViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.warrantyView(modelInitializer: WarrantyViewModelBuilder.() -> Unit) {
  add(WarrantyViewModel_().apply(modelInitializer))
}
