/*
 * Writes each incoming text into the reasonText value of the ExtendedSuspendReasonState held in
 * receiverObject; the other constructor arguments are accepted but never stored.
 */
package ru.dorretro.feature.subscription.extended.suspend

import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionReasonClosure1x3x1x1(
    arity: Int,
    private val receiverObject: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit {
    override fun invoke(newText: String) {
        val reasonState = receiverObject as ExtendedSuspendReasonState
        reasonState.reasonText.value = newText
    }
}
