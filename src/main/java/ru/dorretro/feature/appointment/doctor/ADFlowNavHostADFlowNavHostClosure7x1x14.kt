package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ADFlowNavHostADFlowNavHostClosure7x1x14(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Same back handler again, so all these screens share one back behaviour.
     */
    override fun invoke() {
        (receiver as ADFlowState).onBackClicked()
    }
}
