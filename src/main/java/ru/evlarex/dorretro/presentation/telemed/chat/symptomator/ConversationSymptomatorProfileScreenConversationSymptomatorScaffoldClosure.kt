/*
 * Builds the screen's top bar from the current UI state and the back callback. NpTopAppBar gets a
 * title slot that renders ConversationSymptomatorScaffoldTopBarTitle for uiState and a navigation
 * slot that renders ConversationSymptomatorScaffoldTopBarNavigation with onBackClick.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorProfileScreenConversationSymptomatorScaffoldClosure(
    val uiState: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>,
    val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        run {
            // Title and navigation slots are separate composables, so the bar keeps their state
            // across recompositions.
            ru.dorretro.core.compose.NpTopAppBar(
                title = { ConversationSymptomatorScaffoldTopBarTitle(uiState)() },
                modifier = Modifier.sentryTag("ConversationSymptomatorScaffold"),
                navigationIcon = { ConversationSymptomatorScaffoldTopBarNavigation(onBackClick)() },
            )
        }
    }
}
