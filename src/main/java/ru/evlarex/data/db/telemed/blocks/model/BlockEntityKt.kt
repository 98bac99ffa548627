package ru.evlarex.data.db.telemed.blocks.model

import ru.evlarex.domain.telemed.model.PayWallHeaderType
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData

/**
 * The stored payWallHeaderType is the header type's value; an unknown value is read as null.
 */
internal fun PersonalizationAnalyticsEntity.toDomain(): PersonalizationAnalyticData {
    return PersonalizationAnalyticData(
        withPersonalization = (withPersonalization == true),
        specialityName = specialityName,
        specialityId = specialityId,
        segmentName = segmentName,
        segmentId = segmentId,
        payWallHeaderType = PayWallHeaderType.entries.find { it.value == payWallHeaderType },
        analyticName = analyticName
    )
}
