/*
 * Retrofit calls for cashback stores and categories. These return bare DTOs in a Single, with no
 * Response or wrapper body. A non-2xx status therefore reaches the subscriber as an error rather
 * than as a Response to inspect.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.cashback.CashbackCategoryDTO
import com.welvitix.data.model.dto.cashback.CashbackStoreDTO
import com.welvitix.data.model.dto.cashback.CashbackSuggestItemDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CashbacksApi {

  @GET("store/suggest-search")
  fun searchSuggests(@Query("q") query: String): Single<List<CashbackSuggestItemDTO>>

  @GET("category")
  fun getCategories(): Single<List<CashbackCategoryDTO>>

  /**
   * The expand and pagination parts written into the path are kept, and Retrofit appends
   * categoryIds and page after them.
   */
  @GET("store?expand=activeCashback,logoUrl&pagination=1")
  fun getCashbackStores(@Query("categoryIds") categoryId: String,
                        @Query("page") page: Int): Single<List<CashbackStoreDTO>>

  @GET("store/view-by-link?expand=activeCashback,logoUrl")
  fun getCashbackStoreByName(@Query("storeLink") name: String): Single<CashbackStoreDTO>

  @GET("store/search?expand=activeCashback,logoUrl&pagination=1")
  fun searchCashbackStores(@Query("q") query: String,
                           @Query("page") page: Int): Single<List<CashbackStoreDTO>>
}
