/*
 * Declares the use case contract that turns an EditFeedbackPayload into an EditFeedbackResponse
 * through FlowUseCase.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.userfeedback.model.EditFeedbackPayload
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse

interface EditUserFeedbackUseCase : FlowUseCase<EditFeedbackPayload, EditFeedbackResponse>
