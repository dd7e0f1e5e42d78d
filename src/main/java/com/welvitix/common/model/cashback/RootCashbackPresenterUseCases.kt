/*
 * Builds the data for a cashback screen by combining four use-case results into one
 * CashbackDataModel.
 */
package com.welvitix.common.model.cashback

import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import io.reactivex.Single
import javax.inject.Inject

class RootCashbackPresenterUseCases @Inject constructor(
    private val bannersUseCases: BannersUseCases,
    private val cashbackUseCases: CashbackUseCases,
    private val qrCashbackUseCases: QrCashbackUseCases
) {

    /**
     * Zip emits only after all four sources succeed and fails on the first error; the sources must
     * stay in CashbackDataModel's constructor parameter order.
     */
    fun loadData(): Single<CashbackDataModel> =
        Single.zip(
            cashbackUseCases.getCashbackCategories(),
            qrCashbackUseCases.firstPage().map { it.data },
            cashbackUseCases.firstPage(),
            bannersUseCases.getCashbackBanners(),
            ::CashbackDataModel
        )

}
