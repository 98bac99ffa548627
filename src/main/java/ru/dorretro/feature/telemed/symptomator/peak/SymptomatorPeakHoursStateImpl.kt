/*
 * Holds the peak-hours screen's info and uiState as observable Compose state, and forwards every
 * listener callback to the given listener by delegation.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.UiState

@Stable
class SymptomatorPeakHoursStateImpl(
    listener: SymptomatorPeakHoursUiListener,
    initialData: SymptomatorLongConnectTimeScreenInfoUiModel
) : SymptomatorPeakHoursState, SymptomatorPeakHoursUiListener by listener {
    /**
     * Reads and writes go through infoState, so setting info recomposes its readers.
     */
    var info: SymptomatorLongConnectTimeScreenInfoUiModel
        get() {
            return this.infoState.value
        }
        set(value) {
            this.infoState.value = value
        }

    private val infoState = mutableStateOf<SymptomatorLongConnectTimeScreenInfoUiModel>(initialData)
    /**
     * Starts as Content, so the screen shows info until uiState is set to Loading or Error.
     */
    val uiState: MutableState<UiState<Unit>> = mutableStateOf(UiState.Content(Unit))
}
