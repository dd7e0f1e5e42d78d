/*
 * Keeps the user's subscription city in local storage and lists the selectable cities from the
 * locations API. The stored city is read as a Maybe-like source: getCurrentCity turns it into a
 * Single, and hasCurrentCity tests whether it is empty.
 */
package com.welvitix.data.repository.location

import com.welvitix.common.model.location.City
import com.welvitix.common.repository.LocationRepository
import com.welvitix.data.model.dto.location.CityDTO
import com.welvitix.data.model.mapper.location.toCity
import com.welvitix.data.net.api.LocationsApi
import com.welvitix.data.storage.location.LocationStorage
import com.welvitix.data.utils.composeResponseBody

import io.reactivex.Completable
import io.reactivex.Single

class LocationRepositoryImpl(
    private val locationsApi: LocationsApi,
    private val locationStorage: LocationStorage
) : LocationRepository {

    override fun getCurrentCity(): Single<City> {
		// With no saved city, toSingle makes this Single fail instead of emitting a value.
		return locationStorage.getCityOfSubscription().toSingle()
	}

	override fun hasCurrentCity(): Single<Boolean> {
		return locationStorage.getCityOfSubscription().isEmpty.map { !it }
	}

    override fun saveCurrentCity(city: City): Completable {
        return locationStorage.saveCityOfSubscription(city)
    }

    override fun availableCities(): Single<List<City>> {
        return locationsApi.getCountries()
			.composeResponseBody()
			.map { countriesResult ->
				val allCities = arrayListOf<CityDTO>()
				// Cities from every country are flattened in country order into one list, and
				// duplicates are kept. For example, countries with 2 and 3 cities give 5 City
				// items.
				countriesResult.countries.forEach { allCities.addAll(it.cities) }
				allCities.map(CityDTO::toCity)
			}
    }
}
