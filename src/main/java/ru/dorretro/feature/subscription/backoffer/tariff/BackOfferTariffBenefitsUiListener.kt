/*
 * Callbacks for selecting a tariff by id and for the back, choose-tariff and suspend actions.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.runtime.Immutable

@Immutable
interface BackOfferTariffBenefitsUiListener {
    fun selectTariff(id: Int)

    fun onBackClick()

    fun onChooseTariffClick()

    fun onSuspendClick()
}
