package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ADFlowNavHostADFlowNavHostClosure7x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Back press from a flow screen delegates to ADFlowState.onBackClicked.
     */
    override fun invoke() {
        (receiver as ADFlowState).onBackClicked()
    }
}
