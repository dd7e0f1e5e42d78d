/*
 * Pages deal offers for one city and category, 20 per page. setup must run before any method that
 * reads cityId, categoryId or slug, because reading an unset lateinit property throws
 * UninitializedPropertyAccessException. Page positions are saved in the deal offers repository
 * under two separate keys: the plain methods use the category id and the BySlug methods use the
 * slug, so the two positions advance independently. getMethodName and getSearchParams describe the
 * request to the HTTP cache layer.
 */
package com.welvitix.data.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.paged.DealsPagedRepository
import com.welvitix.common.repository.paged.ident.DealsPageIdent
import io.reactivex.Single

class DealsPagedRepositoryImpl(
    private val httpCacheRepository: HttpCacheRepository,
    private val dealOffersRepository: DealOffersRepository
) : DealsPagedRepository() {

    private lateinit var cityId: String
    private lateinit var categoryId: String
    private lateinit var slug: String
    private var isShowFreeCoupon = false

    /**
     * Replaces all four values together, so a later getPage uses the new city, category and
     * free-coupon flag.
     */
    override fun setup(cityId: String, categoryId: String, slug: String, isShowFreeCoupon: Boolean) {
        this.cityId = cityId
        this.categoryId = categoryId
        this.slug = slug
        this.isShowFreeCoupon = isShowFreeCoupon
    }

    override fun getCachedUrls(): List<String> = httpCacheRepository.getCachedUrls()

    override fun saveNextPageIdent(pageIdent: DealsPageIdent) {
        dealOffersRepository.setCurrentPageForCategory(categoryId, pageIdent.page)
    }

    override fun saveNextPageIdentBySlug(pageIdent: DealsPageIdent) {
        dealOffersRepository.setCurrentPageForCategoryBySlug(slug, pageIdent.page)
    }

    /**
     * Returns next page ident from the page saved for the current category
     */
    override fun getNextPageIdent(): DealsPageIdent {
        val currentPage = dealOffersRepository.getCurrentPageForCategory(categoryId)
        // The stored page is wrapped unchanged with the fixed size, not advanced here.
        return DealsPageIdent(currentPage, PAGE_SIZE)
    }

    override fun getNextPageIdentBySlug(): DealsPageIdent {
        val currentPage = dealOffersRepository.getCurrentPageForCategoryBySlug(slug)
        return DealsPageIdent(currentPage, PAGE_SIZE)
    }

    /**
     * Returns first page ident
     */
    override fun getFirstPageIdent(): DealsPageIdent {
        // The page is left to the DealsPageIdent default, and only the size is set.
        return DealsPageIdent(pageSize = PAGE_SIZE)
    }

    override fun getFirstPageIdentBySlug(): DealsPageIdent {
        return DealsPageIdent(pageSize = PAGE_SIZE)
    }

    /**
     * count always comes from PAGE_SIZE, not from pageIdent.pageSize, and only pageIdent.page
     * varies.
     */
    override fun getPage(pageIdent: DealsPageIdent): Single<Batch<DealOffer>> {
        return dealOffersRepository.getDealOffers(
            cityId = cityId,
            categoryId = categoryId,
            page = pageIdent.page,
            count = PAGE_SIZE,
            isShowFreeCoupon = isShowFreeCoupon
        )
    }

    override fun getMethodName(): String {
        return DEAL_OFFER_POSTFIX
    }

    override fun getSearchParams(): List<String> {
        // Example: cityId "7" and categoryId "3" give ["city_id=7", "categoryId=3"].
        return arrayOf(CITY_PARAM_KEY + cityId, CATEGORY_PARAM_KEY + categoryId).toList()
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val DEAL_OFFER_POSTFIX = "dealOffer/getDealOffer/"
        private const val CITY_PARAM_KEY = "city_id="
        private const val CATEGORY_PARAM_KEY = "categoryId="
    }
}
