/*
 * Use case contract that maps a string to survey result blocks.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.SurveyResultsBlocksData

interface GetSurveyResultsBlocksUseCase : FlowUseCase<String, SurveyResultsBlocksData>
