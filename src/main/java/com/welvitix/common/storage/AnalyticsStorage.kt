/*
 * Saves a CampaignInfo and reads it back, possibly as null.
 */
package com.welvitix.common.storage

import com.welvitix.common.model.CampaignInfo

interface AnalyticsStorage {

    fun saveCampaignInfo(campaignInfo: CampaignInfo)

    fun getCampaignInfo(): CampaignInfo?
}
