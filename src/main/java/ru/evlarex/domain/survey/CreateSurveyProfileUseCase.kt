/*
 * Contract for creating a survey profile: it takes CreateSurveyProfileData and yields a
 * SurveyProfileResult through FlowUseCase.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.SurveyProfileResult

interface CreateSurveyProfileUseCase : FlowUseCase<CreateSurveyProfileData, SurveyProfileResult>
