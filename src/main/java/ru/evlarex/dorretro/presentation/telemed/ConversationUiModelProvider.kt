/*
 * Provides one in-progress conversation with a sample doctor name and date for Compose previews.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationDoctorUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationStatus
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

class ConversationUiModelProvider : PreviewParameterProvider<ConversationUiModel> {
  /**
   * A single-element sequence, so previews using it render once; unlike
   * ActiveConversationProvider, the status here is always IN_PROGRESS.
   */
  override val values: Sequence<ConversationUiModel>
    get() =
      sequenceOf(
        ConversationUiModel(
          id = "0",
          createdAt = "20.08.2025",
          status = ConversationStatus.IN_PROGRESS,
          doctor = ConversationDoctorUiModel(0, "Doctor name", ""),
        ),
      )
}
