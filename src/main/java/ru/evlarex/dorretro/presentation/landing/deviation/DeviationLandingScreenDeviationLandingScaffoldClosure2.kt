/*
 * Draws the deviation landing button with 16 dp horizontal padding; a click reaches onNpPlusClick,
 * which DeviationLandingStateImpl delegates to its listener.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

class DeviationLandingScreenDeviationLandingScaffoldClosure2(
    private val state: DeviationLandingStateImpl
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Remembered per state, so the button keeps the same handler object across recompositions.
        val function = remember(state) { DeviationLandingScaffoldButtonClick(state) }
        DeviationLandingButton(
            function,
            Modifier.sentryTag("DeviationLandingScaffold").then(Modifier.padding(horizontal = 16.dp))
        )
    }
}
