/*
 * Declares a use case that takes a feedback draft and yields no value.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.FeedbackDraft

interface SaveFeedbackDraftUseCase : FlowUseCase<FeedbackDraft, Unit>
