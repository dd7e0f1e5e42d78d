/*
 * Defines a chainable builder for the popular destination item model, where each method returns
 * the builder so ids, lifecycle and visibility callbacks, span size and content can be set in one
 * expression. Content comes from a CategoryViewModel, a click callback that receives a
 * CategoryViewModel, and an image link string.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.core.viewmodel.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface PopularDestinationItemViewModelBuilder {

    /**
     * Six id forms let the model id be built from numbers, strings or a mix of both.
     */
    PopularDestinationItemViewModelBuilder id(long id);

    PopularDestinationItemViewModelBuilder id(long id1, long id2);

    PopularDestinationItemViewModelBuilder id(CharSequence key);

    PopularDestinationItemViewModelBuilder id(CharSequence key, long id);

    PopularDestinationItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

    PopularDestinationItemViewModelBuilder id(Number... otherIds);

    PopularDestinationItemViewModelBuilder onBind(OnModelBoundListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener);

    PopularDestinationItemViewModelBuilder onUnbind(OnModelUnboundListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener);

    PopularDestinationItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener);

    PopularDestinationItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PopularDestinationItemViewModel_, PopularDestinationItemView> listener);

    PopularDestinationItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PopularDestinationItemViewModelBuilder fillContent(CategoryViewModel data);

    /**
     * Function1 returning Unit lets a Kotlin lambda that takes the clicked CategoryViewModel be
     * passed in directly.
     */
    PopularDestinationItemViewModelBuilder onCategoryClickListener(Function1<? super CategoryViewModel, Unit> onCategoryClicked);

    PopularDestinationItemViewModelBuilder categoryImageLink(String link);
}
