/*
 * Renders the bottom sheet body for one load state of the work-time data: a skeleton while
 * loading, the open-conversation content once loaded, or an error view with retry. The class is a
 * composable function object built once with the sheet's flags and callbacks. Each call picks a
 * branch from the UiState it receives, and all three branches tag their root modifier with the
 * same Sentry tag.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenWorkTimeUiModel
import ru.dorretro.core.ui.compose.component.SkeletonLayout
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class OpenConversationScreenOpenConversationBottomSheetClosure1x1(
  private val isCompact: Boolean,
  private val showOperator: Boolean,
  private val onOpenChat: () -> Unit,
  private val onClose: () -> Unit,
  private val onRetry: () -> Unit,
) : @Composable (UiState<ConversationOpenWorkTimeUiModel>) -> Unit {
  @Composable
  override fun invoke(
    state: UiState<ConversationOpenWorkTimeUiModel>,
  ) {
    when (state) {
      UiState.Loading -> {
        // isCompact chooses the compact skeleton layout resource; false gives the full-size one.
        val skeletonLayoutRes = if (isCompact) R.layout.item_skeleton_open_conversation_compact else
                  R.layout.item_skeleton_open_conversation
        SkeletonLayout(skeletonLayoutRes,
                  Modifier.sentryTag("OpenConversationBottomSheet").fillMaxSize())
      }
      is UiState.Content -> {
        OpenConversationContent(state.data, showOperator, onOpenChat, onClose,
                  Modifier.sentryTag("OpenConversationBottomSheet"))
      }
      is UiState.Error -> {
        // onRetry reaches only this branch; the loading and content branches never call it.
        UniversalErrorHandler(state.throwable,
                  Modifier.sentryTag("OpenConversationBottomSheet"), onRetry)
      }
    }
  }
}
