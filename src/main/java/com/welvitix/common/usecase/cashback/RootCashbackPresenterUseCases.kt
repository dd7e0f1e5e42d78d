/*
 * Collects everything the root cashback screen needs: categories, the first page of receipt
 * stores, the first page of internet stores and cashback banners, plus a pass-through for the
 * current city.
 */
package com.welvitix.common.usecase.cashback

import com.welvitix.common.model.cashback.CashbackDataModel
import com.welvitix.common.model.location.City
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.location.LocationUseCases

import io.reactivex.Single

import javax.inject.Inject

class RootCashbackPresenterUseCases @Inject constructor(
        private val bannersUseCases: BannersUseCases,
        private val cashbackUseCases: CashbackUseCases,
        private val qrCashbackUseCases: QrCashbackUseCases,
        private val locationUseCases: LocationUseCases
) {
    fun getCurrentCity(): Single<City> = locationUseCases.getCurrentCity()

    fun loadData(): Single<CashbackDataModel> {
        val categories = cashbackUseCases.getCashbackCategories()
        val receiptStores = qrCashbackUseCases.firstPage()
        val internetStores = cashbackUseCases.firstPage()
        val cashbackBanners = bannersUseCases.getCashbackBanners()
        // zip hands the four results by position to the CashbackDataModel constructor, so their
        // order must match its parameters. Only the data of the receipt-store page is kept, and a
        // failure in any source fails the whole load.
        return Single.zip(categories, receiptStores.map { it.data }, internetStores, cashbackBanners,
                ::CashbackDataModel)
    }
}
