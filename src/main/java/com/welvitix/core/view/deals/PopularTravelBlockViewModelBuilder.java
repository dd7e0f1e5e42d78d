/*
 * Declares the chained setters used to describe a PopularTravelBlockView row. These cover identity
 * through the id overloads, grid span, a header given either as a resource id or as text, a count
 * given as a String, a category, a category click callback and four lifecycle listeners. Each
 * method returns the builder so that calls can be chained, and the listeners receive a
 * PopularTravelBlockViewModel_ together with its view.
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
public interface PopularTravelBlockViewModelBuilder {

    PopularTravelBlockViewModelBuilder id(long id);

    PopularTravelBlockViewModelBuilder id(Number... ids);

    PopularTravelBlockViewModelBuilder id(CharSequence key, long id);

    PopularTravelBlockViewModelBuilder id(long id1, long id2);

    PopularTravelBlockViewModelBuilder id(CharSequence key);

    PopularTravelBlockViewModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * The callback decides how many grid spans the row occupies.
     */
    PopularTravelBlockViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * The int overload takes a resource id, and the String overload takes the text directly.
     */
    PopularTravelBlockViewModelBuilder header(int headerRes);

    PopularTravelBlockViewModelBuilder header(String header);

    /**
     * Here count is a String, unlike the int count of the service block model.
     */
    PopularTravelBlockViewModelBuilder count(String count);

    PopularTravelBlockViewModelBuilder category(CategoryViewModel category);

    /**
     * The callback takes the category that was clicked; its return value is Unit and carries
     * nothing.
     */
    PopularTravelBlockViewModelBuilder onCategoryClickListener(Function1<? super CategoryViewModel, Unit> clickListener);

    PopularTravelBlockViewModelBuilder onBind(OnModelBoundListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener);

    PopularTravelBlockViewModelBuilder onUnbind(OnModelUnboundListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener);

    PopularTravelBlockViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener);

    PopularTravelBlockViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener);

}
