package ru.evlarex.dorretro.presentation.telemed.conclusion.share

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dorretro.core.ui.model.UiEvent

/**
 * Holds the share sheet state in Compose snapshot state, so setting isSending or event recomposes
 * readers; email is fixed at construction.
 */
internal class ShareConclusionUiStateImpl(
  override val email: String
) : ShareConclusionUiState {
  override var isSending by mutableStateOf(false)
    internal set

  override var event by mutableStateOf<UiEvent<Throwable>?>(null)
    internal set
}
