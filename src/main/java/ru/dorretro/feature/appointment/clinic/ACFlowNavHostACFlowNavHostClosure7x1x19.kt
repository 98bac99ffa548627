/*
 * One-argument callback that forwards a RescheduleError to the captured ACFlowState's
 * rescheduleError; the receiver must be an ACFlowState or the cast throws.
 */
package ru.dorretro.feature.appointment.clinic

import ru.evlarex.data.net.common.model.RescheduleError

internal class ACFlowNavHostACFlowNavHostClosure7x1x19(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<RescheduleError,Unit> {
    override fun invoke(p1: RescheduleError) {
        val state = receiver
        state as ACFlowState
        state.rescheduleError(p1)
    }
}
