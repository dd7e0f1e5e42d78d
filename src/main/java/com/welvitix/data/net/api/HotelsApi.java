/*
 * Declares Retrofit endpoints for the hotel catalog. Each call returns an RxJava Single that emits
 * the whole Retrofit Response, so an HTTP error code arrives as a response to inspect rather than
 * as a stream error. None of the paths starts with a slash, so Retrofit resolves them under the
 * base URL's path. Four calls decode straight into hotel DTOs, and only the map call goes through
 * the shared ResponseBody wrapper.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.model.dto.hotels.HotelCountersDataDTO;
import com.welvitix.data.model.dto.hotels.HotelFiltersDataDTO;
import com.welvitix.data.model.dto.hotels.HotelWrapperDTO;
import com.welvitix.data.model.dto.hotels.HotelsDataDTO;
import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.MapResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HotelsApi {
  @GET("hotels-catalog/hotels-counters")
  Single<Response<HotelCountersDataDTO>> getCounters(@QueryMap Map<String, String> filter);

  /**
   * Pages by offset and limit: offset 40 with limit 20 asks for the third page of 20. The entries
   * of filter are added as extra query parameters after the named ones.
   */
  @GET("catalog")
  Single<Response<HotelsDataDTO>> getHotels(@Query("offset") int offset, @Query("limit") int limit,
                                        @Query("cityId") String cityId,
                                        @QueryMap Map<String, String> filter);

  /**
   * The visible area is sent as two corners, bottom-left and top-right, each split into latitude
   * and longitude strings.
   */
  @GET("mobile/catalog/map")
  Single<Response<ResponseBody<MapResult>>> getHotelsInMap(@Query("limit") int limit, @Query("cityId") String cityId,
                                                           @Query("coordinates[bottomLeft][lat]") String bottomLeftLat,
                                                           @Query("coordinates[bottomLeft][lng]") String bottomLeftLng,
                                                           @Query("coordinates[topRight][lat]") String topRightLat,
                                                           @Query("coordinates[topRight][lng]") String topRightLng,
                                                           @QueryMap Map<String, String> filter);

  @GET("hotels-catalog/filters-data")
  Single<Response<HotelFiltersDataDTO>> getHotelFiltersData();

  @GET("mobile/hotel-views-by-deal-offer/{dealOfferId}")
  Single<Response<HotelWrapperDTO>> getHotelByDealId(@Path("dealOfferId") String dealOfferId);
}
