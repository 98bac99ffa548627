/*
 * Draws the top-bar back button and is itself the @Composable () -> Unit, so an instance can be
 * passed wherever such a slot lambda is expected.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class ResponseDetailsScreenResponseDetailsScaffoldClosure1x1(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Clicks go straight to the stored onBackClick; the modifier adds both a Sentry tag and
        // the "BackButton" test tag.
        NpTopAppBarDefaults.TopAppBarBackButton(
            onClick = onBackClick,
            modifier = Modifier.sentryTag("ResponseDetailsScaffold").then(
                Modifier.testTag("BackButton"),
            ),
        )
    }
}
