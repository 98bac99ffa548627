/*
 * Continue-suspend handler. It records the stop event for the view model's params and current
 * tariff id, and only then sends ContinueSuspend, so the analytics call always comes before the
 * event.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase


internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScreenClosure5x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as BackOfferRepurchaseSavePriceViewModel
        val params = viewModel.params
        val currentTariffId = viewModel.currentTariffId
        viewModel.analyticsLogger.trackStop(params, currentTariffId)
        viewModel.sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
    }
}
