package ru.evlarex.dorretro.presentation.main.appointments

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the view model's reload, invoked with its default argument.
internal class AppointmentOrdersFragmentSetObserversClosure1x6x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Reload is called with false; the receiver must be an AppointmentOrdersViewModel or the cast
     * throws.
     */
    override fun invoke() {
        (receiver as AppointmentOrdersViewModel).reload(false)
    }
}
