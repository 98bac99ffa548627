/*
 * Wraps a reference to a FeedbackRequestsState's onBackClick as a no-argument function.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsState

internal class FeedbackRequestsScreenFeedbackRequestsScreenClosure3x1x1x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * The bound receiver must be a FeedbackRequestsState or the cast fails; once the call returns,
     * the result is always Unit.
     */
    override fun invoke(): Any? {
        (boundReceiver as FeedbackRequestsState).onBackClick()
        return Unit
    }
}
