/*
 * Use case contract that builds a Survey from GetSurveyProfileData input.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.survey.model.Survey

interface GetSurveyUseCase : FlowUseCase<GetSurveyProfileData, Survey>
