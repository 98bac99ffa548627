/*
 * Converts a parsed norm deviation into the domain DiaryProfileNormDeviation. Missing text fields
 * become empty strings and a missing consultation flag becomes false.
 */
package ru.evlarex.data.net.healthtracker.model

import ru.evlarex.data.net.common.model.toColor
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormDeviation

/**
 * Returns null when id is absent, because the Elvis return exits before the object is built. When
 * toColor() gives null, color falls back to Color(0). segmentId passes through unchanged and may
 * stay null.
 */
fun DiaryProfileNormDeviationDto.toDiaryProfileNormDeviation(): DiaryProfileNormDeviation? {
    return DiaryProfileNormDeviation(
        id = id ?: return null,
        name = name ?: "",
        description = description ?: "",
        color = color.toColor() ?: Color(0),
        consultationRecommended = consultationRecommended ?: false,
        iconUrl = icon?.url ?: "",
        segmentId = segmentId,
        uuid = uuid ?: "",
    )
}
