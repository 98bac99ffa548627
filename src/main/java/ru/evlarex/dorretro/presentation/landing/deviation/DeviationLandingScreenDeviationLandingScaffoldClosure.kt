/*
 * Builds the top app bar for the deviation landing scaffold, with a title from a string resource
 * and a Sentry tag; the third argument is built from the same state object.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.NpTopAppBar
import ru.evlarex.dorretro.R

class DeviationLandingScreenDeviationLandingScaffoldClosure(
    private val state: DeviationLandingStateImpl
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBar(
            { Text(stringResource(R.string.deviation_landing_screen_deviation_info_title)) },
            Modifier.sentryTag("DeviationLandingScaffold"),
            DeviationLandingScreenDeviationLandingScaffoldClosure1x1(state),
        )
    }
}
