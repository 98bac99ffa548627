/*
 * Top-app-bar navigation content: the shared back button, tagged "GeolocationScaffold" for Sentry,
 * which calls onBackClick when it is pressed.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class GeolocationScreenGeolocationScaffoldClosure1x1(val onBackClick: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBarDefaults.TopAppBarBackButton(Modifier.sentryTag("GeolocationScaffold"), onBackClick)
    }
}
