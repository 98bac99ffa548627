/*
 * Renders the top bar's back button, passing onBackClick straight to TopAppBarBackButton, so a
 * click runs exactly that callback.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class ConversationSymptomatorScaffoldTopBarNavigation(
    val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        run {
            ru.dorretro.core.ui.compose.component.TopAppBarBackButton(Modifier.sentryTag("ConversationSymptomatorScaffold"), onBackClick)
        }
    }
}
