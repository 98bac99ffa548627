/*
 * Gives preview code a listener stub; each getUiListener call builds a new anonymous object, and
 * selectTariff ignores its index, so any value is accepted.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

internal class FakeBackOfferTariffBenefitsDataProvider {

    // Listener that ignores every action, for previews
    fun getUiListener(): BackOfferTariffBenefitsUiListener = object : BackOfferTariffBenefitsUiListener {
        override fun onBackClick() {}
        override fun onSuspendClick() {}
        override fun onChooseTariffClick() {}
        override fun selectTariff(index: Int) {}
    }
}
