/*
 * Keeps one transitive state across recomposition and saved-state restore. Because its inputs are
 * empty, changed arguments never replace it, and they only seed the first instance. After a
 * restore, isFavorite falls back to false.
 */
package ru.dorretro.core.ui.compose.component.clinic.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.saveable.rememberSaveable
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.common.model.AppointmentMode

@Composable
@NonRestartableComposable
fun rememberSearchDetailsClinicTransitiveState(
    expanded: Boolean,
    content: UiState<AppointmentMode> = UiState.Loading,
    isFavorite: Boolean = false,
): SearchDetailsClinicTransitiveState = rememberSaveable(
    inputs = arrayOf(),
    saver = SearchDetailsClinicTransitiveState.saver,
    init = { SearchDetailsClinicTransitiveState(expanded, content, isFavorite) }
)
