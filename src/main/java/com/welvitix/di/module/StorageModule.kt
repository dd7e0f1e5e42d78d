/*
 * Binds each storage and cache interface to its implementation, most of them built from the
 * application Context. None of these providers is scoped, so Dagger calls them again for every
 * injection and each consumer gets its own object, except where the implementation is an object
 * declaration. Database-backed storages receive DAOs taken from the AppDatabase in the graph. The
 * orders storage receives the possibly null directory from AppModule, and the survey storage
 * receives a SurveyCache resolved through this module.
 */
package com.welvitix.di.module

import android.content.Context

import com.welvitix.common.logger.Logger
import com.welvitix.common.storage.AnalyticsStorage
import com.welvitix.common.storage.SharedObjectsStorage
import com.welvitix.data.db.AppDatabase
import com.welvitix.data.repository.checkout.CDataCache
import com.welvitix.data.repository.checkout.CDataCacheImpl
import com.welvitix.data.repository.dealoffers.DealCache
import com.welvitix.data.repository.dealoffers.DealCacheImpl
import com.welvitix.data.storage.analytics.AnalyticsStorageImpl
import com.welvitix.data.storage.booking.BookingStorage
import com.welvitix.data.storage.booking.BookingStorageImpl
import com.welvitix.data.storage.categories.CategoriesCache
import com.welvitix.data.storage.categories.CategoriesCacheImpl
import com.welvitix.data.storage.checkout.CheckoutDataStorage
import com.welvitix.data.storage.checkout.CheckoutDataStorageImpl
import com.welvitix.data.storage.features.FeaturesStorage
import com.welvitix.data.storage.features.FeaturesStorageImpl
import com.welvitix.data.storage.feedback.FeedbackStorage
import com.welvitix.data.storage.feedback.FeedbackStorageImpl
import com.welvitix.data.storage.filter.FilterStorage
import com.welvitix.data.storage.filter.FilterStorageImpl
import com.welvitix.data.storage.hotels.HotelsCache
import com.welvitix.data.storage.hotels.HotelsCacheImpl
import com.welvitix.data.storage.inappupdate.InAppUpdateStorage
import com.welvitix.data.storage.inappupdate.InAppUpdateStorageImpl
import com.welvitix.data.storage.leadform.LeadFormStorage
import com.welvitix.data.storage.leadform.LeadFormStorageImpl
import com.welvitix.data.storage.location.LocationStorage
import com.welvitix.data.storage.location.LocationStorageImpl
import com.welvitix.data.storage.offerpdf.PdfOfferStorage
import com.welvitix.data.storage.offerpdf.PdfOfferStorageImpl
import com.welvitix.data.storage.onboarding.OnBoardingStorage
import com.welvitix.data.storage.onboarding.OnboardingStorageImpl
import com.welvitix.data.storage.payment.PaymentCache
import com.welvitix.data.storage.payment.PaymentCacheImpl
import com.welvitix.data.storage.queries.QueriesStorage
import com.welvitix.data.storage.queries.QueriesStorageImpl
import com.welvitix.data.storage.screen.ScreenStorage
import com.welvitix.data.storage.screen.ScreenStorageImpl
import com.welvitix.data.storage.sharedobjects.SharedObjectsStorageImpl
import com.welvitix.data.storage.sort.SortStorage
import com.welvitix.data.storage.sort.SortStorageImpl
import com.welvitix.data.storage.survey.SurveyStorage
import com.welvitix.data.storage.survey.SurveyStorageImpl
import com.welvitix.data.storage.survey.cache.SurveyCache
import com.welvitix.data.storage.survey.cache.SurveyCacheImpl
import com.welvitix.data.storage.user.UserStorage
import com.welvitix.data.storage.user.UserStorageImpl
import com.welvitix.data.storage.userorder.UserOrdersStorage
import com.welvitix.data.storage.userorder.UserOrdersStorageImpl

import dagger.Module
import dagger.Provides

import java.io.File

@Module
class StorageModule {

	/**
	 * Each provision builds a fresh UserStorageImpl and only the DAO comes from AppDatabase, so
	 * any state held in the storage object itself is not shared between consumers.
	 */
	@Provides
	fun provideUserStorage(
			context: Context,
			appDatabase: AppDatabase
	): UserStorage =
			UserStorageImpl(context, appDatabase.userDao())

	@Provides
	fun provideBookingStorage(context: Context): BookingStorage {
		return BookingStorageImpl(
				context
		)
	}

	@Provides
	fun provideQueriesStorage(context: Context): QueriesStorage {
		return QueriesStorageImpl(
				context
		)
	}

	/**
	 * Passes two DAOs, checkoutDataDAO and checkoutRiverDataDAO, taken from the same AppDatabase.
	 */
	@Provides
	fun provideCheckoutDataStorage(
			context: Context,
			appDatabase: AppDatabase
	): CheckoutDataStorage =
			CheckoutDataStorageImpl(context, appDatabase.checkoutDataDAO(), appDatabase.checkoutRiverDataDAO())

	/**
	 * CDataCacheImpl is referenced without a constructor call, so it is a Kotlin object, and every
	 * injection receives that same instance even though the provider is unscoped.
	 */
	@Provides
	fun provideCDataCache(): CDataCache = CDataCacheImpl

	/**
	 * A new SurveyCacheImpl is built per call. Because provideSurveyStorage requests SurveyCache,
	 * each SurveyStorage gets its own cache, and code that injects SurveyCache separately does not
	 * see that same instance.
	 */
	@Provides
	fun provideSurveyCache(): SurveyCache = SurveyCacheImpl()

	@Provides
	fun screenStorage(
			context: Context
	): ScreenStorage = ScreenStorageImpl(
			context
	)

	@Provides
	fun provideDealCache(context: Context): DealCache =
			DealCacheImpl(
					context
			)

	@Provides
	fun provideHotelsCache(context: Context): HotelsCache =
			HotelsCacheImpl(
					context
			)

	@Provides
	fun provideLocationStorage(context: Context): LocationStorage =
			LocationStorageImpl(
					context
			)

	@Provides
	fun provideSurveyStorage(
			context: Context,
			cache: SurveyCache
	): SurveyStorage =
			SurveyStorageImpl(
					context, cache
			)

	/**
	 * Dagger matches on the return type, so this binding serves FeedbackStorage; the function name
	 * plays no part in lookup.
	 */
	@Provides
	fun provideStatisticStorage(context: Context): FeedbackStorage = FeedbackStorageImpl(
			context
	)

	/**
	 * externalFileDir comes from AppModule.provideExternalFileDir and is null when
	 * getExternalFilesDir returns null, so UserOrdersStorageImpl takes a nullable directory.
	 */
	@Provides
	fun provideUserOrdersStorage(
			logger: Logger,
			externalFileDir: File?
	): UserOrdersStorage =
			UserOrdersStorageImpl(
					logger, externalFileDir
			)

	@Provides
	fun provideCategoriesCache(context: Context): CategoriesCache =
			CategoriesCacheImpl(context)

	@Provides
	fun provideOnboardingStorage(context: Context): OnBoardingStorage {
		return OnboardingStorageImpl(context)
	}
	@Provides
	fun provideMainFiltersStorage(context: Context): FilterStorage {
		return FilterStorageImpl(context)
	}

	@Provides
	fun provideSharedObjectsStorage(context: Context): SharedObjectsStorage {
		return SharedObjectsStorageImpl(context)
	}

	@Provides
	fun provideAnalyticsStorage(context: Context): AnalyticsStorage {
		return AnalyticsStorageImpl(context)
	}

	@Provides
	fun provideLeadFormStorage(context: Context): LeadFormStorage {
		return LeadFormStorageImpl(context)
	}


	@Provides
	fun provideSortStorage(context: Context):SortStorage{
		return SortStorageImpl(context)
	}
	@Provides
	fun provideInAppUpdateStorage(context: Context): InAppUpdateStorage {
		return InAppUpdateStorageImpl(context)
	}

	/**
	 * Unlike most providers here, it gets no Context, only the Logger chosen in AppModule.
	 */
	@Provides
	fun providePdfOfferStorage(logger: Logger): PdfOfferStorage {
		return PdfOfferStorageImpl(logger)
	}

	@Provides
	fun provideFeaturesStorage(context: Context): FeaturesStorage {
		return FeaturesStorageImpl(context)
	}

	/**
	 * As with every method here, Dagger finds this provider by its PaymentCache return type, and a
	 * new PaymentCacheImpl is built for each injection.
	 */
	@Provides
	fun providePaymentCachee(context: Context): PaymentCache {
		return PaymentCacheImpl(context)
	}


}
