/*
 * Contract for a flow use case that takes a SurveyConversationPayload and produces Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SurveyConversationPayload

interface SendSurveyResultsToConversationUseCase : FlowUseCase<SurveyConversationPayload, Unit>
