/*
 * Supplies the ConversionFilter for ConversionEventForRecommendationOnDetails to a Dagger graph by
 * delegating to AnalyticsModule.getConversionFilterOnDetails. The factory keeps no cached result,
 * so each get() call runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetConversionFilterOnDetailsFactory implements Factory<ConversionFilter<ConversionEventForRecommendationOnDetails>> {
  /**
   * Module whose getConversionFilterOnDetails method produces every value; it is set once in the
   * constructor.
   */
  private final AnalyticsModule module;

  public AnalyticsModule_GetConversionFilterOnDetailsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ConversionFilter<ConversionEventForRecommendationOnDetails> get() {
    return getConversionFilterOnDetails(module);
  }

  public static AnalyticsModule_GetConversionFilterOnDetailsFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_GetConversionFilterOnDetailsFactory(module);
  }

  public static ConversionFilter<ConversionEventForRecommendationOnDetails> getConversionFilterOnDetails(
      AnalyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null filter.
    return Preconditions.checkNotNullFromProvides(instance.getConversionFilterOnDetails());
  }
}
