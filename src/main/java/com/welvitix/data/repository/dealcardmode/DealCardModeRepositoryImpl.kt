/*
 * Stores the chosen deal card mode by its enum name in a private preferences file and reads it
 * back.
 */
package com.welvitix.data.repository.dealcardmode

import android.content.Context
import android.content.SharedPreferences

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.repository.DealCardModeRepository

class DealCardModeRepositoryImpl(context: Context) : DealCardModeRepository {

    companion object {
        private const val DEAL_MODE_PREFS_NAME = "deal_mode_prefs"
        private const val DEAL_MODE_KEY = "deal_mode_key"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(DEAL_MODE_PREFS_NAME, Context.MODE_PRIVATE)

    override fun saveDealCardMode(dealCardMode: DealCardMode) {
        preferences.edit().putString(DEAL_MODE_KEY, dealCardMode.name).apply()
    }

    override fun getDealCardMode(): DealCardMode {
        val modePref = preferences.getString(DEAL_MODE_KEY, null)
        // With nothing stored it falls back to the name DEFAULT; a stored name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        return DealCardMode.valueOf(modePref ?: "DEFAULT")
    }

}
