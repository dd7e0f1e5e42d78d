/*
 * Supplies LoadFilterUseCases to the Dagger graph from nine providers: filter, search,
 * paged-search, feedback and banner sources plus location, feature toggle, category and user use
 * cases. create stores the providers without calling them. get resolves all nine in declaration
 * order and passes them to newInstance, which calls the LoadFilterUseCases constructor. Each get
 * yields a new LoadFilterUseCases holding whatever the providers return at that moment. The
 * parameter order of create, the constructor, get and newInstance has to stay the same; because
 * all nine types differ, a mismatch fails to compile rather than misrouting a value.
 */
package com.welvitix.common.usecase.filter;

import com.welvitix.common.repository.FeedbackRepository;
import com.welvitix.common.repository.FilterRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository;
import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFilterUseCases_Factory
        implements Factory<LoadFilterUseCases> {
  /**
   * There is one provider per constructor argument of LoadFilterUseCases, and none is called until
   * get runs.
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<BannersUseCases> bannersUseCasesProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * FilteredSearchPagedRepository is the last parameter everywhere in this class, matching its
   * place in the LoadFilterUseCases constructor.
   */
  private final Provider<FilteredSearchPagedRepository> filteredSearchPagedRepositoryProvider;

  /**
   * The constructor only stores references and does no null checks, so a null provider surfaces as
   * a NullPointerException on the first get, not here.
   */
  public LoadFilterUseCases_Factory(Provider<FilterRepository> filterRepositoryProvider,
                                    Provider<LocationUseCases> locationUseCasesProvider,
                                    Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
                                    Provider<SearchRepository> searchRepositoryProvider,
                                    Provider<CategoriesUseCase> categoriesUseCaseProvider,
                                    Provider<FeedbackRepository> feedbackRepositoryProvider,
                                    Provider<BannersUseCases> bannersUseCasesProvider,
                                    Provider<UserUseCase> userUseCaseProvider,
                                    Provider<FilteredSearchPagedRepository> filteredSearchPagedRepositoryProvider
  ) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.bannersUseCasesProvider = bannersUseCasesProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.filteredSearchPagedRepositoryProvider = filteredSearchPagedRepositoryProvider;
  }

  @Override
  public LoadFilterUseCases get() {
    // All nine providers are asked on every call, in list order. If the sixth, the feedback
    // repository provider, throws, the first five values have already been fetched and go unused,
    // and no LoadFilterUseCases is built.
    return newInstance(filterRepositoryProvider.get(), locationUseCasesProvider.get(),
            featureToggleUseCasesProvider.get(), searchRepositoryProvider.get(), categoriesUseCaseProvider.get(),
            feedbackRepositoryProvider.get(), bannersUseCasesProvider.get(), userUseCaseProvider.get(),
            filteredSearchPagedRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It is equivalent to calling the constructor and
   * resolves nothing.
   */
  public static LoadFilterUseCases_Factory create(Provider<FilterRepository> filterRepositoryProvider,
                                                  Provider<LocationUseCases> locationUseCasesProvider,
                                                  Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
                                                  Provider<SearchRepository> searchRepositoryProvider,
                                                  Provider<CategoriesUseCase> categoriesUseCaseProvider,
                                                  Provider<FeedbackRepository> feedbackRepositoryProvider,
                                                  Provider<BannersUseCases> bannersUseCasesProvider,
                                                  Provider<UserUseCase> userUseCaseProvider,
                                                  Provider<FilteredSearchPagedRepository> filteredSearchPagedRepositoryProvider) {
    return new LoadFilterUseCases_Factory(filterRepositoryProvider, locationUseCasesProvider,
            featureToggleUseCasesProvider, searchRepositoryProvider, categoriesUseCaseProvider,
            feedbackRepositoryProvider, bannersUseCasesProvider, userUseCaseProvider, filteredSearchPagedRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold the nine objects. The arguments go to the
   * constructor unchanged and in the same order.
   */
  public static LoadFilterUseCases newInstance(FilterRepository filterRepository,
                                               LocationUseCases locationUseCases,
                                               FeatureToggleUseCases featureToggleUseCases,
                                               SearchRepository searchRepository,
                                               CategoriesUseCase categoriesUseCase,
                                               FeedbackRepository feedbackRepository,
                                               BannersUseCases bannersUseCases,
                                               UserUseCase userUseCase,
                                               FilteredSearchPagedRepository filteredSearchPagedRepository) {
    return new LoadFilterUseCases(filterRepository, locationUseCases,featureToggleUseCases,
            searchRepository, categoriesUseCase, feedbackRepository, bannersUseCases, userUseCase, filteredSearchPagedRepository);
  }
}
