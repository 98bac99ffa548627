package ru.dorretro.feature.subscription.backoffer.save.current

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackOfferSaveCurrentPriceScreenBackOfferSaveCurrentPriceScreenClosure3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The receiver must be the view model this reference was bound to; any other receiver fails
     * the cast at call time.
     */
    override fun invoke(): Unit = with(receiver as BackOfferSaveCurrentPriceViewModel) {
        analyticsLogger.trackStopDefault(params)
        // Tracking runs before the event, so the stop is logged even if nothing collects the
        // event.
        eventHost.emit(BackOfferSaveCurrentPriceUiEvent.ContinueSuspend)
    }
}
