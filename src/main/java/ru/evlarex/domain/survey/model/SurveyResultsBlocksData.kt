/*
 * Groups an ordered block list with age type, optional speciality id and result flag.
 */
package ru.evlarex.domain.survey.model

import ru.evlarex.domain.common.model.AgeType

data class SurveyResultsBlocksData(
    val blocks: List<SurveyResultsBlock>,
    val telemedSpecialityAgeType: AgeType,
    val telemedSpecialityId: Int?,
    val isGoodResults: Boolean
)
