/*
 * Wraps a view model as a no-argument callback that logs the stop action with its params, then
 * emits ContinueSuspend, the same steps as onContinueSuspendClick.
 */
package ru.dorretro.feature.subscription.backoffer.save.current


internal class BackOfferSaveCurrentPriceScreenBackOfferSaveCurrentPriceScreenClosure3x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function0<Unit> {
    /**
     * The receiver must be a BackOfferSaveCurrentPriceViewModel, otherwise the cast throws when
     * the callback is invoked.
     */
    override fun invoke(): Unit = with(receiver as BackOfferSaveCurrentPriceViewModel) {
        analyticsLogger.trackStop(params)
        eventHost.emit(BackOfferSaveCurrentPriceUiEvent.ContinueSuspend)
    }
}
