package com.welvitix.core.surveymonkey

import android.app.Activity
import com.welvitix.common.model.surveymonkey.SurveyHash
import com.welvitix.core.navigation.LibraryScreen

class SurveyMonkeyScreen(private val surveyHash: SurveyHash) : LibraryScreen() {
    /**
     * Starting this screen does nothing; the survey hash is stored but never read here.
     */
    override fun start(activity: Activity) {
    }
}
