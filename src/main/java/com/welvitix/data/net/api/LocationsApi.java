/*
 * Single Retrofit endpoint that fetches the country list, decoded as CountriesResult inside the
 * shared ResponseBody wrapper.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.CountriesResult;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

public interface LocationsApi {
  @GET("/api.php?method=get_cities")
  Single<Response<ResponseBody<CountriesResult>>> getCountries();
}
