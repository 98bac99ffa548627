package ru.evlarex.dorretro.presentation.telemed.conclusion.share

import ru.dorretro.core.ui.model.UiEvent

/**
 * Read-only view of the share sheet state that the screen renders.
 */
internal interface ShareConclusionUiState {

  val event: UiEvent<Throwable>?
  val isSending: Boolean
  val email: String
}
