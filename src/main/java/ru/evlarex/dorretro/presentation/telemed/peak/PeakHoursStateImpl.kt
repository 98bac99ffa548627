package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import ru.dorretro.core.ui.model.UiState

/**
 * Holds screen state in Compose MutableState holders so that writes trigger recomposition. All
 * click handling is delegated to listener.
 */
@Stable
class PeakHoursStateImpl(
    listener: PeakHoursUiListener,
    initialData: LongConnectTimeScreenInfoUiModel,
) : PeakHoursState, PeakHoursUiListener by listener {
    val screenInfo: MutableState<LongConnectTimeScreenInfoUiModel> = mutableStateOf(initialData)
    /**
     * Starts as Content, so the initial data shows at once without a loading frame.
     */
    val uiState: MutableState<UiState<Unit>> = mutableStateOf(UiState.Content(Unit))
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    val screenInfoValue: LongConnectTimeScreenInfoUiModel
        get() = this.screenInfo.value

    /**
     * A reload answered without screen data: the info already shown stays and the screen leaves
     * the loading state.
     */
    fun onScreenInfoMissing() {
        uiState.value = UiState.Content(Unit)
    }
}
