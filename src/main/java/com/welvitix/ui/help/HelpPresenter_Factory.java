/*
 * Provider-based factory for HelpPresenter that implements Dagger's Factory so a graph can create
 * presenters on demand. The constructor, or the static create method, stores fourteen providers,
 * one per presenter constructor argument. get() calls every provider once, in the constructor's
 * parameter order, and passes the results to newInstance. newInstance is the single place here
 * that calls the HelpPresenter constructor, so get() and callers holding plain values share it.
 */
package com.welvitix.ui.help;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.cashback.Receipt;
import com.welvitix.common.model.cashback.ReceiptOnCheck;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.support.SupportUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link HelpPresenter}.
 */
public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<HelpView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<SupportUseCases> supportUseCasesProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<Receipt> receiptProvider;

  /**
   * Shares its type with versionNameProvider, so only the argument position tells the key apart
   * from the version name; swapping the two still compiles.
   */
  private final Provider<String> keyProvider;

  private final Provider<List<ReceiptOnCheck>> receiptsOnCheckProvider;

  private final Provider<String> versionNameProvider;

  /**
   * Yields a boxed Integer; get() unboxes it into newInstance's int parameter, so a provider
   * returning null throws NullPointerException there.
   */
  private final Provider<Integer> versionCodeProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get(), so each get() sees
   * whatever the providers return at that moment.
   */
  public HelpPresenter_Factory(Provider<HelpView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<SupportUseCases> supportUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<Receipt> receiptProvider, Provider<String> keyProvider,
      Provider<List<ReceiptOnCheck>> receiptsOnCheckProvider,
      Provider<String> versionNameProvider, Provider<Integer> versionCodeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.supportUseCasesProvider = supportUseCasesProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.receiptProvider = receiptProvider;
    this.keyProvider = keyProvider;
    this.receiptsOnCheckProvider = receiptsOnCheckProvider;
    this.versionNameProvider = versionNameProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public HelpPresenter get() {
    // Each call asks every provider again and builds a new presenter; no instance is cached here.
    // Provider order must match newInstance's parameters, e.g. keyProvider is the eleventh
    // argument and versionNameProvider the thirteenth.
    return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), routerProvider.get(), locationUseCasesProvider.get(), userUseCasesProvider.get(), featureToggleUseCasesProvider.get(), supportUseCasesProvider.get(), validationUseCasesProvider.get(), receiptProvider.get(), keyProvider.get(), receiptsOnCheckProvider.get(), versionNameProvider.get(), versionCodeProvider.get());
  }

  /**
   * Static alias for the constructor, taking the providers in the same order.
   */
  public static HelpPresenter_Factory create(Provider<HelpView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<SupportUseCases> supportUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<Receipt> receiptProvider, Provider<String> keyProvider,
      Provider<List<ReceiptOnCheck>> receiptsOnCheckProvider,
      Provider<String> versionNameProvider, Provider<Integer> versionCodeProvider) {
    return new HelpPresenter_Factory(viewProvider, loggerProvider, contextProvider, routerProvider, locationUseCasesProvider, userUseCasesProvider, featureToggleUseCasesProvider, supportUseCasesProvider, validationUseCasesProvider, receiptProvider, keyProvider, receiptsOnCheckProvider, versionNameProvider, versionCodeProvider);
  }

  /**
   * Passes the values straight to HelpPresenter's constructor without any null checks.
   */
  public static HelpPresenter newInstance(HelpView view, Logger logger, Context context,
      NavigationRouter router, LocationUseCases locationUseCases, UserUseCase userUseCases,
      FeatureToggleUseCases featureToggleUseCases, SupportUseCases supportUseCases,
      ValidationUseCases validationUseCases, Receipt receipt, String key,
      List<ReceiptOnCheck> receiptsOnCheck, String versionName, int versionCode) {
    return new HelpPresenter(view, logger, context, router, locationUseCases, userUseCases, featureToggleUseCases, supportUseCases, validationUseCases, receipt, key, receiptsOnCheck, versionName, versionCode);
  }
}
