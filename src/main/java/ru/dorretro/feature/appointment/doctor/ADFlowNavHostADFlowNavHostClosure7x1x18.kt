package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ADFlowNavHostADFlowNavHostClosure7x1x18(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Opens slot choice with the false flag, like the other ChooseWorkplace callbacks, but with
     * different nav options.
     */
    override fun invoke() {
        val state = receiver as ADFlowState
        state.navController.navigate("ChooseWorkplace/false", ADFlowNavOptions(state, 7))
    }
}
