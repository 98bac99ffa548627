/*
 * Maps any index that lies within items to FeedbackRequestsContentType.Request, so every active
 * request row reports one shared content type.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel

class FeedbackRequestsScreenActiveRequestsInlinedItemsIndexedClosure2(val items: List<FeedbackRequestUiModel>) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        val item = items[index]

        return FeedbackRequestsContentType.Request
    }
}
