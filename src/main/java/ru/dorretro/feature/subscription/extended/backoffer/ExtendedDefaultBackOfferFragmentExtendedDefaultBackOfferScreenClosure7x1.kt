package ru.dorretro.feature.subscription.extended.backoffer

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure7x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Zero-argument reference forwarding to the view model's back handler; the receiver must be
     * that view model.
     */
    override fun invoke() {
        (receiver as ExtendedDefaultBackOfferViewModel).onBackClick()
    }
}
