/*
 * Forwards each tariff id it is called with to the listener's selectTariff, unchanged.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

internal class BackOfferTariffBenefitsScreenPayWallContentClosure1x1(
    private val listener: BackOfferTariffBenefitsUiListener
) : Function1<Int, Unit> {
    override fun invoke(id: Int) = listener.selectTariff(id)
}
