/*
 * Contract for getting related survey cards for a given Int parameter.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.SurveyCard

interface GetRelatedSurveysUseCase : FlowUseCase<Int, List<SurveyCard>>
