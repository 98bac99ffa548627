/*
 * Callback that opens the workplace choice route with flag false, using options ADFlowNavOptions
 * builds from the state and argument 7.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x18(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        val state = receiver as ADFlowState
        state.navController.navigate("ChooseWorkplace/false", ADFlowNavOptions(state, 7))
    }
}
