/*
 * Stores campaign info for analytics in a SharedObjectsStorageImpl under its own preferences key.
 * Saving converts CampaignInfo to CampaignInfoDataModel. Reading fetches that model by the same
 * key and converts it back, returning null whenever storage.get returns null.
 */
package com.welvitix.data.storage.analytics

import android.content.Context
import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.storage.AnalyticsStorage
import com.welvitix.common.storage.SharedObjectsStorage
import com.welvitix.data.model.CampaignInfoDataModel
import com.welvitix.data.model.mapper.toCampaignInfo
import com.welvitix.data.model.mapper.toDataModel
import com.welvitix.data.storage.sharedobjects.SharedObjectsStorageImpl

class AnalyticsStorageImpl(
    context: Context
) : AnalyticsStorage {

    companion object {
        /**
         * Both getCampaignInfo and saveCampaignInfo use this key, so reads find what was written.
         */
        private const val CAMPAIGN_INFO_KEY = "campaignInfo"
    }

    private val storage: SharedObjectsStorage = SharedObjectsStorageImpl(
        context = context,
        preferencesKey = "AnalyticsStorage"
    )

    override fun getCampaignInfo(): CampaignInfo? {
        return storage.get(CAMPAIGN_INFO_KEY, CampaignInfoDataModel::class.java)?.toCampaignInfo()
    }

    override fun saveCampaignInfo(campaignInfo: CampaignInfo) {
        storage.save(CAMPAIGN_INFO_KEY, campaignInfo.toDataModel())
    }
}
