/*
 * Gives every loaded archived request the same Request content type, so the list can reuse any
 * archived row's composition for another.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel

internal class RequestTypeProvider : (FeedbackRequestUiModel) -> FeedbackRequestsContentType {
    override fun invoke(it: FeedbackRequestUiModel): FeedbackRequestsContentType {
        return FeedbackRequestsContentType.Request
    }
}
