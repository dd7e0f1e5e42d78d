/*
 * Persists the current root Screen as Gson JSON in shared preferences, exposing the write as a
 * Completable and the read as a Maybe.
 */
package com.welvitix.data.storage.screen

import android.content.Context
import android.content.SharedPreferences

import com.welvitix.common.model.root.Screen
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.Completable
import io.reactivex.Maybe

class ScreenStorageImpl(context: Context) : ScreenStorage {
    private val prefs: SharedPreferences =
            context.getSharedPreferences(SCREEN, Context.MODE_PRIVATE)

    override fun setCurrentRootScreen(screen: Screen): Completable {
        // The screen is serialized at call time, but nothing is written until the Completable is
        // subscribed.
        val rawString = Gson().toJson(screen)
        return Completable.fromAction {
            prefs.edit().putString(SCREEN, rawString).apply()
        }
    }

    override fun getCurrentRootScreen(): Maybe<Screen> {
        // Each subscription reads anew: no stored value or a null parse completes empty, and a
        // JsonSyntaxException becomes an error.
        return Maybe.create {
            // SCREEN serves as both the file name and the key.
            val rawString = prefs.getString(SCREEN, "")
            if (!rawString.isNullOrEmpty()) {
                try {
                    val screen = Gson().fromJson<Screen>(rawString, Screen::class.java)
                    if (screen != null) {
                        it.onSuccess(screen)
                    } else {
                        it.onComplete()
                    }
                } catch (error: JsonSyntaxException) {
                    it.onError(error)
                }
            } else {
                it.onComplete()
            }
        }
    }
}
