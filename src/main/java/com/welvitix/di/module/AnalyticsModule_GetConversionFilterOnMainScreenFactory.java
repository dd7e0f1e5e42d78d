/*
 * Supplies the ConversionFilter for ConversionEventForRecommendationOnMainScreen to a Dagger graph
 * by delegating to AnalyticsModule.getConversionFilterOnMainScreen. No result is cached, so each
 * get() call runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetConversionFilterOnMainScreenFactory implements Factory<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> {
  /**
   * Module whose getConversionFilterOnMainScreen method produces every value; it is set once in
   * the constructor.
   */
  private final AnalyticsModule module;

  public AnalyticsModule_GetConversionFilterOnMainScreenFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ConversionFilter<ConversionEventForRecommendationOnMainScreen> get() {
    return getConversionFilterOnMainScreen(module);
  }

  public static AnalyticsModule_GetConversionFilterOnMainScreenFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_GetConversionFilterOnMainScreenFactory(module);
  }

  public static ConversionFilter<ConversionEventForRecommendationOnMainScreen> getConversionFilterOnMainScreen(
      AnalyticsModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.getConversionFilterOnMainScreen());
  }
}
