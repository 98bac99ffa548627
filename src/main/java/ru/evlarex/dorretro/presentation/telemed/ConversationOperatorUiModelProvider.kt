/*
 * Gives Compose previews a single operator model with a fixed id, name and image, so an operator
 * view renders without loading data.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorUiModel

class ConversationOperatorUiModelProvider : PreviewParameterProvider<ConversationOperatorUiModel> {
  override val values: Sequence<ConversationOperatorUiModel>
    get() =
      sequenceOf(
        ConversationOperatorUiModel(
            id = 0,
            name = "Инна",
            image = ""
        ),
      )
}
