/*
 * Use case contract that produces a list of survey results from a string.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.SurveyResult

interface GetSurveyResultsUseCase : FlowUseCase<String, List<SurveyResult>>
