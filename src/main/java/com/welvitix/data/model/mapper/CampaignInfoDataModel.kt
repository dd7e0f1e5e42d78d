/*
 * Converts campaign attribution data both ways between the data-layer model and the common model,
 * copying the timestamp and the three utm fields unchanged by name.
 */
package com.welvitix.data.model.mapper

import com.welvitix.common.model.CampaignInfo
import com.welvitix.data.model.CampaignInfoDataModel

internal fun CampaignInfoDataModel.toCampaignInfo(): CampaignInfo {
    return CampaignInfo(
        timestamp = timestamp,
        utmCampaign = utmCampaign,
        utmSource = utmSource,
        utmMedium = utmMedium,
    )
}

internal fun CampaignInfo.toDataModel(): CampaignInfoDataModel {
    return CampaignInfoDataModel(
        timestamp = timestamp,
        utmCampaign = utmCampaign,
        utmSource = utmSource,
        utmMedium = utmMedium,
    )
}
