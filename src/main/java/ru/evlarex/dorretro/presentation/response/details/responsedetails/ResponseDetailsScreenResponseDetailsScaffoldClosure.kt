/*
 * Draws the response-details top bar with an empty title, Sentry and test tags, and a navigation
 * icon built from onBack.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpTopAppBar

/**
 * Holds only onBack, and each invoke builds a fresh navigation-icon object from it.
 */
internal class ResponseDetailsScreenResponseDetailsScaffoldClosure(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = {},
            modifier = Modifier
                .sentryTag("ResponseDetailsScaffold")
                .testTag("TopAppBar"),
            navigationIcon = ResponseDetailsScreenResponseDetailsScaffoldClosure1x1(onBack),
        )
    }
}
