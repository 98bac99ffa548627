/*
 * Composable function object that renders UniversalErrorHandler for a NoInternetFailure
 * constructed with two null arguments, paired with a retry callback that does nothing.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import ru.evlarex.data.net.common.exceptions.NoInternetFailure

internal class ComposableSingletonsUniversalErrorHandlerKtLambda1490950522x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniversalErrorHandler(
            throwable = NoInternetFailure(null, null),
            onRetry = {},
        )
    }
}
