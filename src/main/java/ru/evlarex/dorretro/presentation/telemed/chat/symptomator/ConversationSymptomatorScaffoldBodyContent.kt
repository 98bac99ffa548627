/*
 * Chooses what the scaffold body shows for one UI state: a full-screen loader for Loading, the
 * profile content for Content, and the shared error handler for Error. Any other state throws
 * NoWhenBranchMatchedException.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorScaffoldBodyContent(
    val paddingValues: androidx.compose.foundation.layout.PaddingValues,
    val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(state: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>) {
        // Loading is matched by equality, while Content and Error are matched by type.
        if (state == ru.dorretro.core.ui.model.UiState.Loading) {
            ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier(
                Modifier.sentryTag("ConversationSymptomatorScaffold"),
                Modifier.padding(paddingValues),
            )
        } else if (state is ru.dorretro.core.ui.model.UiState.Content) {
            // Here the scaffold padding is not applied as a modifier. It is merged with
            // contentPadding through plusPadding and passed as the content's padding.
            ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorProfileContent(
                state.data,
                Modifier.sentryTag("ConversationSymptomatorScaffold"),
                paddingValues.plusPadding(contentPadding),
            )
        } else if (state is ru.dorretro.core.ui.model.UiState.Error) {
            // onRetry is passed straight through, so the error view's retry runs the callback this
            // object was built with.
            ru.dorretro.core.ui.compose.component.UniversalErrorHandler(state.throwable,
                Modifier.sentryTag("ConversationSymptomatorScaffold").then(
                    Modifier.padding(paddingValues)
                ),
                onRetry)
        } else {
            throw kotlin.NoWhenBranchMatchedException()
        }
    }
}
