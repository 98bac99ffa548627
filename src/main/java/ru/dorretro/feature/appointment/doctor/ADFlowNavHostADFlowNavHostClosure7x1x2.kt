package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ADFlowNavHostADFlowNavHostClosure7x1x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int?) -> Unit {
    /**
     * The argument is passed through unchanged to navigateToStep and may be null.
     */
    override fun invoke(fragment: Int?) {
        val state = receiver as ADFlowState
        // Navigation needs a context. After the activity has been finished and cleared, this call
        // does nothing.
        val context = state.activity ?: return
        state.flowNavigator.navigateToStep(context, fragment)
    }
}
