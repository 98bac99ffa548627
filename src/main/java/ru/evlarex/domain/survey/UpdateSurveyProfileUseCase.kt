/*
 * Types the generic flow use case for profile updates, taking update data and returning a profile
 * result.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData

interface UpdateSurveyProfileUseCase : FlowUseCase<UpdateSurveyProfileData, SurveyProfileResult>
