/*
 * Composable function object that renders UniversalErrorHandler for a
 * HealthTrackerUnavailableException built with no arguments, paired with a retry callback that
 * does nothing.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.healthtracker.HealthTrackerUnavailableException

internal class ComposableSingletonsUniversalErrorHandlerKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniversalErrorHandler(
            throwable = HealthTrackerUnavailableException(),
            onRetry = {},
        )
    }
}
