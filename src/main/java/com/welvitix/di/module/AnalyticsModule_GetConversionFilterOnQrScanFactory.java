/*
 * Supplies the ConversionFilter for ConversionEventForRecommendationOnQrScan to a Dagger graph by
 * delegating to AnalyticsModule.getConversionFilterOnQrScan. No result is cached, so each get()
 * call runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetConversionFilterOnQrScanFactory implements Factory<ConversionFilter<ConversionEventForRecommendationOnQrScan>> {
  /**
   * Module whose getConversionFilterOnQrScan method produces every value; it is set once in the
   * constructor.
   */
  private final AnalyticsModule module;

  public AnalyticsModule_GetConversionFilterOnQrScanFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ConversionFilter<ConversionEventForRecommendationOnQrScan> get() {
    return getConversionFilterOnQrScan(module);
  }

  public static AnalyticsModule_GetConversionFilterOnQrScanFactory create(AnalyticsModule module) {
    return new AnalyticsModule_GetConversionFilterOnQrScanFactory(module);
  }

  public static ConversionFilter<ConversionEventForRecommendationOnQrScan> getConversionFilterOnQrScan(
      AnalyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // dependents never see a null filter.
    return Preconditions.checkNotNullFromProvides(instance.getConversionFilterOnQrScan());
  }
}
