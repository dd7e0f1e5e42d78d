/*
 * Exposes values passed in when the module is constructed as bindings, and derives a logger, a
 * device id and a files directory from them. The many String and Int bindings are told apart only
 * by their @Named qualifiers, so an injection site must repeat the exact name.
 */
package com.welvitix.di.module

import android.content.Context
import android.os.Environment
import android.provider.Settings

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.surveymonkey.SurveyMonkeyData
import com.welvitix.core.customization.Customization
import com.welvitix.tools.DebugLogger
import com.welvitix.tools.ProdLogger

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule(
		@get:Provides val context: Context,
		@get:Provides @get:Named("app_key") val appKey: String,
		@get:Provides @get:Named("build_version_name") val buildVersionName: String,
		@get:Provides @get:Named("version_code") val buildVersionCode: Int,
		@get:Provides @get:Named("is_develop") val isDevelop: Boolean,
		@get:Provides @get:Named("is_debug") val isDebug: Boolean,
		@get:Provides @get:Named("sender_id") val senderId: String,
		@get:Provides @get:Named("google_api_key") val googleApiKey: String,
		@get:Provides @get:Named("apps_flyer_key") val appsFlyerKey: String,
		@get:Provides @get:Named("yandex_api_key") val yandexApiKey: String,
		@get:Provides @get:Named("yandex_api_test_key") val yandexApiTestKey: String,
		@get:Provides @get:Named("global_tracker_id") val defaultTrackerRes: Int,
		@get:Provides @get:Named("fb_app_id") val facebookApiId: String,
		@get:Provides @get:Named("vwo_key") val vwoApiKey: String,
		@get:Provides @get:Named("moskow_id") val moscowId: String,
        @get:Provides val customization: Customization,
        @get:Provides val surveyMonkeyData: SurveyMonkeyData,
        @get:Provides @get:Named("chat_key") val chatKey: String
) {

	@Provides
	@Singleton
	@Named("device_uuid")
	fun getDeviceUuid() = "" + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

	@Provides
	@Singleton
	fun provideLogger(): Logger =
			if (isDebug || isDevelop) DebugLogger() else ProdLogger()

	/**
	 * This provider is unscoped, so the storage state is checked again at each injection.
	 * getExternalFilesDir can return null, which is why the type is File?.
	 */
	@Provides
	fun provideExternalFileDir(context: Context): File? {
		var path: File?
		path = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
			context.getExternalFilesDir(null)
		} else {
			context.filesDir
		}

		return path
	}

}
