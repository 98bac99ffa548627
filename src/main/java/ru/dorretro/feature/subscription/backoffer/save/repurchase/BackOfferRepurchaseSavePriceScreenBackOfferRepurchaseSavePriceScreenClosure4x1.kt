/*
 * Save-current-price handler. It records the approve event for the view model's params and current
 * tariff id, and only then sends SaveCurrentPrice, so the analytics call always comes before the
 * event.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase


internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScreenClosure4x1(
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
        viewModel.analyticsLogger.trackApprove(params, currentTariffId)
        viewModel.sendEvent(BackOfferRepurchaseSavePriceUiEvent.SaveCurrentPrice)
    }
}
