package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GeolocationScreenGeolocationScreenClosure3x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Unit {
    /**
     * A bound reference that forwards to the view model's action handler; the receiver must be a
     * GeolocationViewModel or the cast throws.
     */
    override fun invoke() {
        (receiver as GeolocationViewModel).onActionClick()
    }
}
