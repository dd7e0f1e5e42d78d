/*
 * Retrofit calls to one api.php script, with the method fixed in the path's query. The leading
 * slash points them at the host root. The calls differ only in extra parameters: cat_id is added
 * for subcategories, and new_main=1 is added for getCategoriesForMain.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.response.ResponseBody
import com.welvitix.data.net.result.CategoriesResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoriesApi {

  @GET("/api.php?method=get_product_categories")
  fun getCategories(
          @Query("city_id") cityId: String
  ): Single<Response<ResponseBody<CategoriesResult>>>

  @GET("/api.php?method=get_product_categories")
  fun getSubCategories(
          @Query("city_id") cityId: String,
          @Query("cat_id") parentCategoryId: String
  ): Single<Response<ResponseBody<CategoriesResult>>>

  @GET("/api.php?method=get_product_categories&new_main=1")
  fun getCategoriesForMain(
          @Query("city_id") cityId: String
  ): Single<Response<ResponseBody<CategoriesResult>>>

}
