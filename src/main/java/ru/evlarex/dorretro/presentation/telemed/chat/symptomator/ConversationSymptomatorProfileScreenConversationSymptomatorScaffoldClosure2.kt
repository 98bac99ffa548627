/*
 * Builds the scaffold body as a Crossfade over uiState. Every displayed state is handed, together
 * with the scaffold padding and the retry callback, to ConversationSymptomatorScaffoldBodyContent.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorProfileScreenConversationSymptomatorScaffoldClosure2(
    val uiState: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>,
    val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(padding: androidx.compose.foundation.layout.PaddingValues) {
        run {
            // Crossfade animates when targetState changes by equality. While fading, it renders
            // both the old and the new state, each through its own body instance with the same
            // padding.
            Crossfade(
                targetState = uiState,
                modifier = Modifier.sentryTag("ConversationSymptomatorScaffold"),
                label = "UiState Crossfade",
            ) { state ->
                ConversationSymptomatorScaffoldBodyContent(padding, onRetry)(state)
            }
        }
    }
}
