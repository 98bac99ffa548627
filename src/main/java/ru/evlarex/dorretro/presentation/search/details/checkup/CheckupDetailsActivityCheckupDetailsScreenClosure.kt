/*
 * Draws the top app bar of the checkup details screen as a composable function object, with its
 * title from TextLambda and a back button.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class CheckupDetailsActivityCheckupDetailsScreenClosure(
    private val onNavigationClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            TextLambda,
            Modifier.sentryTag("CheckupDetailsScreen"),
            {
                // The back button keeps no state of its own. Each click calls onNavigationClick,
                // so the caller that builds this closure decides what navigation happens.
                NpTopAppBarDefaults.TopAppBarBackButton(
                    modifier = Modifier.sentryTag("CheckupDetailsScreen"),
                    onClick = onNavigationClick,
                )
            },
        )
    }
}
