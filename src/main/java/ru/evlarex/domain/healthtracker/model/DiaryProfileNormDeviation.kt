/*
 * Immutable description of one norm deviation, with its display color, icon, optional segment id
 * and a consultation flag.
 */
package ru.evlarex.domain.healthtracker.model

import ru.evlarex.domain.common.model.Color

data class DiaryProfileNormDeviation(
    val id: Int,
    val name: String,
    val description: String,
    val color: Color,
    val consultationRecommended: Boolean,
    val iconUrl: String,
    val segmentId: Int?,
    val uuid: String
)
