package ru.evlarex.data.db.telemed.blocks.model

/**
 * Throws IllegalArgumentException if the stored pageType is not a PageType name. A null
 * withPersonalization is read as false.
 */
internal fun PersonalizationAnalyticsEntity.toDomain(): PersonalizationAnalyticsData {
    return PersonalizationAnalyticsData(
        pageType = PageType.valueOf(pageType).toBlocksPage(),
        withPersonalization = (withPersonalization == true),
        specialityName = specialityName,
        specialityId = specialityId,
        segmentName = segmentName,
        segmentId = segmentId,
        payWallHeaderType = payWallHeaderType,
        analyticName = analyticName
    )
}
