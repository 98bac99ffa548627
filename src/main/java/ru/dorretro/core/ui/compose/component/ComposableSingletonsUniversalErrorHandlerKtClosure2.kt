/*
 * Composable function object that renders UniversalErrorHandler for a BackendFailure built with no
 * arguments, paired with a retry callback that does nothing.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import ru.evlarex.data.net.common.exceptions.BackendFailure

internal class ComposableSingletonsUniversalErrorHandlerKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniversalErrorHandler(
            throwable = BackendFailure(),
            onRetry = {},
        )
    }
}
