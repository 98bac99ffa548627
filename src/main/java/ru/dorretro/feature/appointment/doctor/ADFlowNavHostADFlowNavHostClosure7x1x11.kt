/*
 * Back handler for an ADFlowState that first tries to pop the navigation back stack.
 */
package ru.dorretro.feature.appointment.doctor

/**
 * Если вернуться назад некуда, закрыть activity.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x11(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        val state = receiver as ADFlowState
        if (!state.navController.popBackStack()) {
            state.activity?.finish()
            // Dropping the reference makes any later call find null and skip finish.
            state.activity = null
        }
    }
}
