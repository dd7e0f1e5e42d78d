package com.welvitix.core.surveymonkey

import android.app.Activity
import android.net.Uri
import com.welvitix.common.model.surveymonkey.SurveyHash
import com.welvitix.common.model.surveymonkey.variables
import com.welvitix.core.navigation.LibraryScreen
import com.welvitix.core.navigation.screen.CustomTabsScreen

class SurveyMonkeyScreen(private val surveyHash: SurveyHash) : LibraryScreen() {
    /**
     * Opens the survey named by the hash on its SurveyMonkey page, with the hash's variables as the
     * survey's custom variables.
     */
    override fun start(activity: Activity) {
        val url = Uri.parse(SURVEY_URL + surveyHash.hash).buildUpon()
        surveyHash.variables.forEach { (name, value) -> url.appendQueryParameter(name, value) }
        CustomTabsScreen(url.build().toString()).start(activity)
    }

    private companion object {
        const val SURVEY_URL = "https://www.surveymonkey.com/r/"
    }
}
