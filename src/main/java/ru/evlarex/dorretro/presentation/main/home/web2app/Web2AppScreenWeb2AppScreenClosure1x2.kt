/*
 * Shows the state's button label as a Text in a Row-scoped slot, with a sentryTag naming it
 * Web2AppScreen for Sentry's Compose instrumentation.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState

internal class Web2AppScreenWeb2AppScreenClosure1x2(
    private val state: Web2AppState,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The label is read from state.buttonText, so Promo and Common states each show their own
        // text.
        Text(
            modifier = Modifier.sentryTag("Web2AppScreen"),
            text = state.buttonText,
        )
    }
}
