/*
 * Use case contract that maps a string to a list of offline services.
 */
package ru.evlarex.domain.survey

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService

interface GetSurveyResultsServicesUseCase : FlowUseCase<String, List<TelemedSectionOfflineService>>
