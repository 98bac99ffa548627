/*
 * Composable function object that renders UniversalErrorHandler for a plain IllegalStateException
 * with no message and a retry callback that does nothing.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

internal class ComposableSingletonsUniversalErrorHandlerKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniversalErrorHandler(
            throwable = IllegalStateException(),
            onRetry = {},
        )
    }
}
