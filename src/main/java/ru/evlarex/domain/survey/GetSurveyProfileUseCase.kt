/*
 * Contract for loading a SurveyProfile by a String parameter through FlowUseCase.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.SurveyProfile

interface GetSurveyProfileUseCase : FlowUseCase<String, SurveyProfile>
