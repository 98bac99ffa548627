/*
 * Maps an active request to its lazy-list key, the request's uuid, and ignores the index it is
 * given.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel

internal class RequestKeySelector : (Int, FeedbackRequestUiModel) -> Any {
    override fun invoke(index: Int, request: FeedbackRequestUiModel): Any {
        return request.uuid
    }
}
