package com.welvitix.data.model

/**
 * Data модель для информации о кампании (utm-параметры и время)
 */
data class CampaignInfoDataModel(
    val timestamp: Long,
    val utmCampaign: String?,
    val utmSource: String?,
    val utmMedium: String?,
)
