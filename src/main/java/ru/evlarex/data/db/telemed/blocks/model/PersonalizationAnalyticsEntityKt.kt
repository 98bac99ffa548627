package ru.evlarex.data.db.telemed.blocks.model

import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData

/**
 * The row is keyed by the page type's value, as the blocks of that page are.
 */
internal fun PersonalizationAnalyticData.toEntity(pageType: PageType): PersonalizationAnalyticsEntity {
    return PersonalizationAnalyticsEntity(
        pageType = pageType.value,
        withPersonalization = (this.withPersonalization),
        specialityName = specialityName,
        specialityId = specialityId,
        segmentName = segmentName,
        segmentId = segmentId,
        payWallHeaderType = payWallHeaderType?.value,
        analyticName = analyticName
    )
}
