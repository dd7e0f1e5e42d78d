/*
 * Supplies the ConversionFilter for ConversionEventForRecommendationOnSearch to a Dagger graph by
 * delegating to AnalyticsModule.getConversionFilterOnSearch. No result is cached, so each get()
 * call runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetConversionFilterOnSearchFactory implements Factory<ConversionFilter<ConversionEventForRecommendationOnSearch>> {
  /**
   * Module whose getConversionFilterOnSearch method produces every value; it is set once in the
   * constructor.
   */
  private final AnalyticsModule module;

  public AnalyticsModule_GetConversionFilterOnSearchFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ConversionFilter<ConversionEventForRecommendationOnSearch> get() {
    return getConversionFilterOnSearch(module);
  }

  public static AnalyticsModule_GetConversionFilterOnSearchFactory create(AnalyticsModule module) {
    return new AnalyticsModule_GetConversionFilterOnSearchFactory(module);
  }

  public static ConversionFilter<ConversionEventForRecommendationOnSearch> getConversionFilterOnSearch(
      AnalyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // dependents never see a null filter.
    return Preconditions.checkNotNullFromProvides(instance.getConversionFilterOnSearch());
  }
}
