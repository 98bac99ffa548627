/*
 * Contract for observing a feedback draft keyed by a String parameter.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackDraft

interface GetFeedbackDraftUseCase : FlowUseCase<String, FeedbackDraft>
