/*
 * Wraps a reference to a FeedbackRequestsState's onRequestSelected as a one-argument function.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestUiModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsState

internal class FeedbackRequestsScreenFeedbackRequestsScreenClosure3x1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<FeedbackRequestUiModel, Any?> {

    /**
     * Casts the bound receiver to FeedbackRequestsState, so the receiver must be one. It then
     * forwards the request and returns Unit as the function result.
     */
    override fun invoke(request: FeedbackRequestUiModel): Any? {
        (boundReceiver as FeedbackRequestsState).onRequestSelected(request)
        return Unit
    }
}
