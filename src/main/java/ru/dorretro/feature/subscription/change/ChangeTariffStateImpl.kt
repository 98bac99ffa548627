/*
 * Backs ChangeTariffState with Compose snapshot state. The underscore fields are public holders,
 * and each override only reads one of them, so reads during composition trigger recomposition when
 * a holder changes.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

@Stable
internal class ChangeTariffStateImpl : ChangeTariffState {

    val _currentTariff = mutableStateOf<TariffUiModel?>(null)
    val _selectedTariff = mutableStateOf<TariffUiModel?>(null)
    val _tariffs = mutableStateOf<TariffsUiModel?>(null)
    /**
     * The comparison uses equals. The button is enabled when a tariff is selected and it is not
     * equal to currentTariff; a null selection disables it, even when currentTariff is also null.
     */
    val _buttonEnabled = derivedStateOf { selectedTariff != null && selectedTariff != currentTariff }

    override val tariffs: TariffsUiModel? get() = _tariffs.value
    override val selectedTariff: TariffUiModel? get() = _selectedTariff.value
    override val currentTariff: TariffUiModel? get() = _currentTariff.value
    override val isButtonEnabled: Boolean get() = _buttonEnabled.value
}
