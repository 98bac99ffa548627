/*
 * Collects ordered result blocks with a speciality AgeType, a speciality id that may be null and
 * an analytics result label.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.AgeType

data class SymptomatorResultsBlocks(
    val blocks: ArrayList<SymptomatorResultsBlock>,
    val telemedSpecialityAgeType: AgeType,
    val telemedSpecialityId: Int?,
    val analyticResultType: String,
)
