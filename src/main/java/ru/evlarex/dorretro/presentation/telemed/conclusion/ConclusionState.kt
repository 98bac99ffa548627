/*
 * Declares the read-only view of the conclusion screen state. It covers the item list, the
 * creation time, the email permission, the load state and an optional UiEvent that carries a
 * UiText.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UiState

internal sealed interface ConclusionState {
    val services: SnapshotStateList<NewConclusionUiModel>
    val createdAt: String?
    val conclusionByEmailAllowed: Boolean
    val state: UiState<Unit>
    val event: UiEvent<UiText>?
}
