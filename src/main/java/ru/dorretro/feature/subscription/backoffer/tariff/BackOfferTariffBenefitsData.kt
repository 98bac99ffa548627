/*
 * Groups three Compose State holders for the tariff list, the selected tariff and the initial
 * tariff; each may hold null.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

@Stable
internal data class BackOfferTariffBenefitsData(
    val tariffs: State<TariffsUiModel?>,
    val selectedTariff: State<TariffUiModel?>,
    val initialTariff: State<TariffUiModel?>,
)
