/*
 * A read-only view of the panel's data: the available tariffs, the selected and current ones, and
 * whether the confirm button is enabled.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

@Stable
internal interface ChangeTariffState {
    val tariffs: TariffsUiModel?
    val selectedTariff: TariffUiModel?
    val currentTariff: TariffUiModel?
    val isButtonEnabled: Boolean
}
