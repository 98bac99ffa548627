package ru.evlarex.data.db.telemed.blocks.model

internal fun PersonalizationAnalyticsData.toEntity(): PersonalizationAnalyticsEntity {
    return PersonalizationAnalyticsEntity(
        pageType = this.pageType.name,
        withPersonalization = (this.withPersonalization),
        specialityName = specialityName,
        specialityId = specialityId,
        segmentName = segmentName,
        segmentId = segmentId,
        payWallHeaderType = payWallHeaderType,
        analyticName = analyticName
    )
}
