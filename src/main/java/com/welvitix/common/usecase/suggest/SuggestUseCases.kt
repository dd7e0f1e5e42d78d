/*
 * Builds the data for a search-suggestion screen. The screen picks a history bucket and a category
 * filter. The current city and up to three history entries load first; then a non-empty query
 * fetches hints and an empty one fetches popular suggestions. Failed hint or popular requests
 * become empty lists rather than errors. For hints, the categories attached to each suggestion are
 * folded onto their root product categories so each root appears once. Saved queries go into
 * history under the same screen-to-bucket rules used for reading.
 */
package com.welvitix.common.usecase.suggest

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.location.City
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.suggest.DealSuggestsModel
import com.welvitix.common.model.suggest.SuggestCategory
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.SuggestRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.suggest.SuggestUseCases.HistoryType.HOTELS
import com.welvitix.common.usecase.suggest.SuggestUseCases.HistoryType.HOTELS_AND_TOURS
import com.welvitix.common.usecase.suggest.SuggestUseCases.HistoryType.TOURS
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SuggestUseCases @Inject constructor(
  private val suggestRepository: SuggestRepository,
  private val locationRepository: LocationRepository,
  private val categoriesUseCase: CategoriesUseCase,
  private val featureToggleUseCases: FeatureToggleUseCases
) {

  /**
   * Chains city, then history, then suggestions, so the city id is known before either suggestion
   * request runs.
   */
  fun getSuggestsAndHistory(query: String, screen: Screen): Single<DealSuggestsModel> {
    val (historyType, categoryId) = getHistoryTypeAndCategoryId(screen)
    return locationRepository.getCurrentCity()
      .flatMap { cityInfo ->
        getHistoryByType(historyType)
          .flatMap { history ->
            if (query.isNotEmpty()) {
              // The category filter is sent with hints only when the toggle is on; otherwise hints
              // are requested with a null category.
              getSuggestData(
                query,
                cityInfo,
                history,
                if (featureToggleUseCases.isSuggestsWithCategoryIdEnabled()) categoryId else null,
                screen
              )
            } else {
              // The combined hotels/tours category falls back to hotels for popular suggests
              suggestRepository.getPopular(
                cityInfo.id.toInt(),
                if (categoryId == "718,719") "719" else categoryId
              )
                .onErrorResumeNext(Observable.empty())
                .toList()
                .flatMap { suggestions ->
                  Single.just(DealSuggestsModel(suggestions, SuggestType.POPULAR, history, emptyList()))
                }
            }
          }
      }
  }

  fun getHistoryByType(historyType: HistoryType): Single<List<String>> {
    return when (historyType) {
      // The combined bucket merges three history streams and keeps the first three items emitted,
      // so the result may mix buckets in whatever order the merge delivers. Shorter histories give
      // fewer items.
      HOTELS_AND_TOURS ->
        Observable.merge(
          suggestRepository.getSearchHistory(HOTELS_AND_TOURS.name),
          suggestRepository.getSearchHistory(HOTELS.name),
          suggestRepository.getSearchHistory(TOURS.name)
        ).take(HISTORY_SIZE.toLong()).toList()
      else ->
        suggestRepository.getSearchHistory(historyType.name).take(HISTORY_SIZE.toLong()).toList()
    }
  }

  /**
   * Uses the same screen mapping as getHistoryTypeAndCategoryId, so a saved query lands in the
   * bucket that is later read for that screen. A missing current category falls back to the
   * combined bucket.
   */
  fun saveQueryToHistory(query: String, screen: Screen): Completable {
    val historyType: HistoryType = when (screen) {
      Screen.MAIN -> HistoryType.MAIN
      Screen.DEALS -> HistoryType.DEALS
      Screen.TOURS_AND_HOTELS -> {
        categoriesUseCase.getCurrentCategory(screen)?.let { category ->
          when {
            CategoriesUseCase.isCategoryHotels(category) -> HOTELS
            CategoriesUseCase.isCategoryTours(category) -> TOURS
            else -> HOTELS_AND_TOURS
          }
        } ?: HOTELS_AND_TOURS
      }
      else -> HistoryType.DEALS
    }
    // The enum name is the storage key, so renaming a HistoryType constant moves its history to a
    // new bucket.
    return suggestRepository.saveQueryToHistory(query, historyType.name)
  }

  /**
   * Works in two stages. It first builds a model with raw categories and pairs it with the full
   * product category list. It then collapses those raw categories into at most one entry per root
   * category.
   */
  private fun getSuggestData(
    query: String,
    cityInfo: City,
    history: List<String>,
    categoryId: String?,
    screen: Screen
  ): Single<DealSuggestsModel> {
    return suggestRepository
      .getHints(query, cityInfo.id.toInt(), categoryId)
      .onErrorResumeNext(Observable.empty())
      .toList()
      .flatMap { suggests ->
        Single.zip(
          Single.just(
            DealSuggestsModel(
              suggests,
              SuggestType.HINTS,
              history,
              if (featureToggleUseCases.isShowCategoriesInSuggests()) {
                // Categories are flattened in suggestion order before the cap, so later
                // suggestions' categories are dropped first.
                mutableListOf<SuggestCategory>().apply {
                  suggests.forEach { suggest ->
                    addAll(suggest.suggestCategories)
                  }
                }
              } else {
                emptyList()
              }.take(CATEGORIES_SIZE)
            )
          ),
          categoriesUseCase.getAllProductCategories(false)
        ) { dealSuggestsModel, productCategories ->
          Pair(dealSuggestsModel, productCategories)
        }
      }
      .map { (dealSuggestsModel, productCategories) ->
        val suggestCategories = mutableListOf<SuggestCategory>()
        // Keyed by root category id so that each root keeps a single chosen subcategory.
        val subCategorySuggestMap = mutableMapOf<String, SuggestCategory>()
        dealSuggestsModel.categories.forEach { suggestCategory ->
          val secondLevelRootCategory = categoriesUseCase.getSecondLevelRootCategory(
            Category(
              suggestCategory.subCategoryId,
              suggestCategory.subCategoryTitle
            ),
            productCategories
          )
          val rootCategory = secondLevelRootCategory?.first
          // A null result from getSecondLevelRootCategory gives level 0 and no root, so that
          // suggestion category is skipped.
          val level = secondLevelRootCategory?.second ?: 0
          rootCategory?.run {
            val currentCategory = subCategorySuggestMap[rootCategory.id]
            val currentLevel = currentCategory?.level ?: 0
            val currentCategoryId = currentCategory?.categoryId
            // Replaces the stored entry only when the subcategory differs and either the new level
            // is deeper or the stored level is 0. For example, stored level 1 and new level 2
            // replaces it, while a new level of 1 keeps the first entry.
            if (currentCategoryId != suggestCategory.subCategoryId && (currentLevel < level || currentLevel == 0)) {
              subCategorySuggestMap[rootCategory.id] = SuggestCategory(
                rootCategory.id,
                rootCategory.name,
                suggestCategory.subCategoryId,
                suggestCategory.subCategoryTitle,
                rootCategory.mainIcon,
                level
              )
            }
          }
        }
        // mutableMapOf keeps insertion order, so roots appear in the order their first subcategory
        // was seen.
        suggestCategories.addAll(subCategorySuggestMap.entries.map { entry -> entry.value })
        DealSuggestsModel(
          suggests = dealSuggestsModel.suggests,
          suggestsType = dealSuggestsModel.suggestsType,
          history = dealSuggestsModel.history,
          categories = if (suggestCategories.size >= CATEGORIES_SIZE) {
            // Three or more roots are trimmed to two; for example, three roots return two, and two
            // roots return both.
            suggestCategories.take(CATEGORIES_SIZE - 1)
          } else {
            suggestCategories
          }
        )
      }
  }

  /**
   * Returns the history bucket plus the category id string passed to the suggest repository
   * unchanged. MAIN gets no category filter.
   */
  internal fun getHistoryTypeAndCategoryId(screen: Screen): Pair<HistoryType, String?> {
    return when (screen) {
      Screen.MAIN -> Pair(HistoryType.MAIN, null)
      Screen.TOURS_AND_HOTELS -> {
        val category: Category? = categoriesUseCase.getCurrentCategory(screen)
        if (category == null) {
          Pair(HOTELS_AND_TOURS, null)
        } else {
          when {
            CategoriesUseCase.isCategoryHotels(category) -> {
              Pair(
                HOTELS,
                "719"
              )
            }
            CategoriesUseCase.isCategoryTours(category) -> {
              Pair(
                TOURS,
                "718"
              )
            }
            else -> {
              Pair(
                HOTELS_AND_TOURS,
                "718,719"
              )
            }
          }
        }
      }
      else -> {
        // Every screen other than MAIN and TOURS_AND_HOTELS, DEALS included, uses the deals bucket
        // with a fixed id.
        Pair(HistoryType.DEALS, "131")
      }
    }
  }

  enum class HistoryType {
    MAIN,
    DEALS,
    HOTELS,
    TOURS,
    HOTELS_AND_TOURS
  }

  enum class SuggestType {
    POPULAR,
    HINTS
  }

  companion object {
    /**
     * HISTORY_SIZE limits history per read. CATEGORIES_SIZE caps both the raw category list and
     * the final list, which ends at one fewer.
     */
    const val HISTORY_SIZE = 3
    const val CATEGORIES_SIZE = 3
  }
}
