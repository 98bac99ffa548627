/*
 * Supplies Compose preview parameters for a conversation model, one per conversation status, so
 * every status can be rendered side by side.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationDoctorUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationStatus
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

class ActiveConversationProvider : PreviewParameterProvider<ConversationUiModel> {
  /**
   * The sequence is rebuilt from ConversationStatus.entries on each access, so a new status gets a
   * preview by itself; the models differ only in status.
   */
  override val values: Sequence<ConversationUiModel>
    get() =
      ConversationStatus.entries
        .asSequence()
        .map { status ->
          ConversationUiModel(
            id = "1",
            doctor = ConversationDoctorUiModel(0, "Иван Иванов", ""),
            createdAt = "20.08.2025",
            status = status,
          )
        }
}
