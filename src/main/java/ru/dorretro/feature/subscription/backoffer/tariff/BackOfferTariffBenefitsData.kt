package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State

/**
 * Fields are Compose State holders, so readers recompose on change while the data class itself
 * stays stable.
 */
@Stable
internal data class BackOfferTariffBenefitsData(
    val tariffsData: State<TariffsData>,
    val selectedTariff: State<String?>,
    val currentTariff: State<Tariff?>,
)
