/*
 * Reschedule error handler that opens the RescheduleError route with the error's enum ordinal in
 * the path, so the first constant gives RescheduleError/0 and reordering constants changes routes.
 */
package ru.dorretro.feature.appointment.doctor

import ru.evlarex.data.net.common.model.RescheduleError

internal class ADFlowNavHostADFlowNavHostClosure7x1x17(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (RescheduleError) -> Unit {
    override fun invoke(error: RescheduleError) {
        val state = receiver as ADFlowState
        state.navController.navigate("RescheduleError/${error.ordinal}")
    }
}
