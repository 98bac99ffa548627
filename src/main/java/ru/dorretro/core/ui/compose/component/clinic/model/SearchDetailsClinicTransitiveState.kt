package ru.dorretro.core.ui.compose.component.clinic.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.saveState
import ru.evlarex.domain.common.model.AppointmentMode

@Stable
class SearchDetailsClinicTransitiveState(
    expanded: Boolean,
    initialAppointmentMode: UiState<AppointmentMode>,
    isFavorite: Boolean = false,
) {
    val expanded = mutableStateOf(expanded)

    /**
     * Whether the clinic is in the favourites; not saved, the listing sets it from the clinic.
     */
    val isFavorite = mutableStateOf(isFavorite)

    val uiState = mutableStateOf(initialAppointmentMode)

    /**
     * The list order is fixed: index 0 holds expanded and index 1 holds the saved UiState. The
     * restore step reads the same positions, so any change must be made to save and restore
     * together.
     */
    companion object {
        // Stores the expanded flag and the appointment mode state
        val saver = listSaver<SearchDetailsClinicTransitiveState, Any>(
            save = { listOf(it.expanded.value, it.uiState.value.saveState()) },
            restore = { items ->
                SearchDetailsClinicTransitiveState(
                    expanded = items[0] as Boolean,
                    initialAppointmentMode = UiState.fromSaved(items[1])
                )
            }
        )
    }
}
