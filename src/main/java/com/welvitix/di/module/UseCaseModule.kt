/*
 * Dagger module that builds the app's use-case objects from repositories, named string bindings
 * and three category display names passed to its constructor. None of the providers has a scope
 * annotation, so Dagger runs the provider again each time one of these types is requested.
 * LocationUseCases receives a UserUseCase built by userUseCase here. The six coupon providers feed
 * one map multibinding, which lets callers pick a MyCouponsUseCase by coupon type.
 */
package com.welvitix.di.module

import com.welvitix.common.repository.CategoriesRepository
import com.welvitix.common.repository.CheckoutDataRepository
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.repository.FavoritesRepository
import com.welvitix.common.repository.FeatureToggleRepository
import com.welvitix.common.repository.FeedbackRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.MyCouponsRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.mycoupons.MyActiveCouponsUseCase
import com.welvitix.common.usecase.mycoupons.MyAllCouponsUseCase
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase
import com.welvitix.common.usecase.mycoupons.MyGiftCouponsUseCase
import com.welvitix.common.usecase.mycoupons.MyOverdueCouponsUseCase
import com.welvitix.common.usecase.mycoupons.MyProcessingCouponsUseCase
import com.welvitix.common.usecase.mycoupons.MyUsedCouponsUseCase
import com.welvitix.common.usecase.screen.ScreenUseCases
import com.welvitix.common.usecase.statistic.FeedbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.data.usecase.ServerConfigUseCase
import com.welvitix.di.annotation.MyCouponTypesKey
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.root.profile.MyCouponsTypes
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

/**
 * The three names may be null. Only provideCategoriesUseCase reads them, and it turns null into an
 * empty string.
 */
@Module
class UseCaseModule(
        private val allCategoryName: String?,
        private val allServicesName: String?,
        private val allHotelsAndToursName: String?
) {

    /**
     * The version string must be bound elsewhere in the graph under the build_version_name
     * qualifier. Note that the FeedbackUseCases constructor takes the repository first and the
     * version second.
     */
    @Provides
    fun feedbackUseCases(@Named("build_version_name") appBuildVersion: String,
                         feedbackRepository: FeedbackRepository): FeedbackUseCases {
        return FeedbackUseCases(feedbackRepository, appBuildVersion)
    }

    @Provides
    fun userUseCase(
            @Named("app_key") appKey: String,
            serverConfigUseCase: ServerConfigUseCase,
            fbAnalytics: FBAnalytics,
            httpCacheRepository: HttpCacheRepository,
            userDataRepository: UserDataRepository,
            checkoutDataRepository: CheckoutDataRepository,
            favoritesRepository: FavoritesRepository
    ): UserUseCase {
        // The auth endpoint is read from getCurrentConfig() each time this provider runs and is
        // joined into one string, so a UserUseCase keeps the URL it was built with. The app key is
        // appended as a query parameter: an authUrl of X becomes X?key= followed by the app key.
        return UserUseCase(
                serverConfigUseCase.getCurrentConfig().authUrl + "?key=$appKey",
                fbAnalytics,
                httpCacheRepository,
                userDataRepository,
                checkoutDataRepository,
                favoritesRepository
        )
    }

    /**
     * Dagger satisfies the UserUseCase argument through userUseCase above. Because that provider
     * is unscoped, each LocationUseCases gets a freshly built UserUseCase rather than one shared
     * with other consumers.
     */
    @Provides
    fun locationUseCases(
            @Named("moskow_id") moscowId: String,
            userUseCase: UserUseCase,
            fbAnalytics: FBAnalytics,
            locationRepository: LocationRepository,
            httpCacheRepository: HttpCacheRepository
    ): LocationUseCases {
        return LocationUseCases(
                moscowId,
                userUseCase,
                fbAnalytics,
                locationRepository,
                httpCacheRepository
        )
    }

    /**
     * Uses the same build_version_name string as feedbackUseCases, but here it is passed as the
     * first constructor argument.
     */
    @Provides
    fun provideFeatureToggleUseCases(
            @Named("build_version_name") buildVersionName: String,
            deviceDataRepository: DeviceDataRepository,
            featureToggleRepository: FeatureToggleRepository
    ): FeatureToggleUseCases {
        return FeatureToggleUseCases(buildVersionName, deviceDataRepository, featureToggleRepository)
    }

    /**
     * Each of the six coupon providers adds one entry to a Dagger map of MyCouponsUseCase, keyed
     * by its MyCouponTypesKey value. A new coupon type needs its own provider with a distinct key,
     * because two entries under the same key make Dagger fail at compile time.
     */
    @Provides
    @MyCouponTypesKey(MyCouponsTypes.ACTIVE)
    @IntoMap
    fun provideMyActiveCoupons(
            userDataRepository: UserDataRepository,
            myCouponsRepository: MyCouponsRepository,
            checkoutDataUseCases: CheckoutDataUseCases
    ): MyCouponsUseCase {
        // All six coupon implementations take the same three dependencies in the same order. The
        // map entries differ only in the concrete class chosen.
        return MyActiveCouponsUseCase(
                userDataRepository,
                myCouponsRepository,
                checkoutDataUseCases
        )
    }

    @Provides
    @MyCouponTypesKey(MyCouponsTypes.ALL)
    @IntoMap
    fun provideMyAllCoupons(
            userDataRepository: UserDataRepository,
            myCouponsRepository: MyCouponsRepository,
            checkoutDataUseCases: CheckoutDataUseCases
    ): MyCouponsUseCase {
        return MyAllCouponsUseCase(
                userDataRepository,
                myCouponsRepository,
                checkoutDataUseCases
        )
    }

    @Provides
    @MyCouponTypesKey(MyCouponsTypes.GIFT)
    @IntoMap
    fun provideMyGiftCoupons(
            userDataRepository: UserDataRepository,
            myCouponsRepository: MyCouponsRepository,
            checkoutDataUseCases: CheckoutDataUseCases
    ): MyCouponsUseCase {
        return MyGiftCouponsUseCase(
                userDataRepository,
                myCouponsRepository,
                checkoutDataUseCases
        )
    }

    @Provides
    @MyCouponTypesKey(MyCouponsTypes.OVERDUE)
    @IntoMap
    fun provideMyOverdueCoupons(
            userDataRepository: UserDataRepository,
            myCouponsRepository: MyCouponsRepository,
            checkoutDataUseCases: CheckoutDataUseCases
    ): MyCouponsUseCase {
        return MyOverdueCouponsUseCase(
                userDataRepository,
                myCouponsRepository,
                checkoutDataUseCases
        )
    }

    @Provides
    @MyCouponTypesKey(MyCouponsTypes.USED)
    @IntoMap
    fun provideMyUsedCoupons(
            userDataRepository: UserDataRepository,
            myCouponsRepository: MyCouponsRepository,
            checkoutDataUseCases: CheckoutDataUseCases
    ): MyCouponsUseCase {
        return MyUsedCouponsUseCase(
                userDataRepository,
                myCouponsRepository,
                checkoutDataUseCases
        )
    }

    @Provides
    @MyCouponTypesKey(MyCouponsTypes.PROCESSING)
    @IntoMap
    fun provideMyProcessingCoupons(
            userDataRepository: UserDataRepository,
            myCouponsRepository: MyCouponsRepository,
            checkoutDataUseCases: CheckoutDataUseCases
    ): MyCouponsUseCase {
        return MyProcessingCouponsUseCase(
                userDataRepository,
                myCouponsRepository,
                checkoutDataUseCases
        )
    }

    /**
     * orEmpty() maps a null constructor name to an empty string, so CategoriesUseCase always
     * receives non-null names. For example, a module built with allServicesName = null passes an
     * empty string as allServicesCategoryName.
     */
    @Provides
    fun provideCategoriesUseCase(
            categoriesRepository: CategoriesRepository,
            locationRepository: LocationRepository,
            screenUseCases: ScreenUseCases,
            fbAnalytics: FBAnalytics
    ): CategoriesUseCase = CategoriesUseCase(
            allCategoryName = allCategoryName.orEmpty(),
            allServicesCategoryName = allServicesName.orEmpty(),
            allHotelsAndToursCategoryName = allHotelsAndToursName.orEmpty(),
            categoriesRepository = categoriesRepository,
            locationRepository = locationRepository,
            screenUseCases = screenUseCases,
            fbAnalytics = fbAnalytics
    )
}
