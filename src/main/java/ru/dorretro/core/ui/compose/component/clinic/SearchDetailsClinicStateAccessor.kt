/*
 * A zero-argument callback tied to one SearchDetailsClinicState. Kind 0 returns the current
 * uiState value and kind 1 returns the expanded value. Any other kind writes UiState.Loading into
 * uiState and returns Unit.
 */
package ru.dorretro.core.ui.compose.component.clinic

import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState
import ru.dorretro.core.ui.model.UiState

class SearchDetailsClinicStateAccessor(
    val itemState: SearchDetailsClinicState,
    val kind: Int
) : Function0<Any?> {

    public override operator fun invoke(): Any? {
        when (this.kind) {
            0 -> return itemState.transitiveState.uiState.value
            1 -> return itemState.transitiveState.expanded.value
            else -> {
                itemState.transitiveState.uiState.value = UiState.Loading
                return Unit
            }
        }
    }
}
