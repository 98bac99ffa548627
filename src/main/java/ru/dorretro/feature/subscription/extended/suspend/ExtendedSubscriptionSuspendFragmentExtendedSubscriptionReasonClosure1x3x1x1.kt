package ru.dorretro.feature.subscription.extended.suspend

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionReasonClosure1x3x1x1(
    arity: Int,
    receiverObject: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiverObject, owner, name, signature, flags), (String) -> Unit {
    /**
     * Writes the edited text into the reason state; the receiver is the bound
     * ExtendedSuspendReasonState.
     */
    override fun invoke(newText: String) {
        val reasonState = receiver as ExtendedSuspendReasonState
        reasonState.reasonText.value = newText
    }
}
