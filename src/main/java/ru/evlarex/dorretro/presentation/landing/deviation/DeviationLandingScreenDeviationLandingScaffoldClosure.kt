package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.runtime.Composable
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.NpTopAppBar

/**
 * Top bar slot of the deviation landing scaffold, passed as a composable lambda object that wraps
 * the screen state.
 */
class DeviationLandingScreenDeviationLandingScaffoldClosure(
    private val state: DeviationLandingStateImpl
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBar(
            deviationTextLambda,
            SentryModifier.a("DeviationLandingScaffold"),
            DeviationLandingScreenDeviationLandingScaffoldClosure1x1(state),
        )
    }
}
