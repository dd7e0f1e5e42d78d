/*
 * Result payload carrying the country list from the JSON "countries" array. The list is null when
 * that key is absent.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.location.CountryDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesResult extends BaseResult {
  @SerializedName("countries")
  private List<CountryDTO> countries;

  public List<CountryDTO> getCountries() {
    return this.countries;
  }
}
