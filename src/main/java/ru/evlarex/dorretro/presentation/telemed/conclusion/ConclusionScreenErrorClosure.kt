/*
 * Shows the error row of a lazy list by passing the captured throwable and retry callback to
 * UniversalErrorHandler.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.ui.compose.component.UniversalErrorHandler

internal class ConclusionScreenErrorClosure(
    val error: Throwable,
    val onRetry: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        UniversalErrorHandler(
            throwable = error,
            modifier = Modifier.sentryTag("<anonymous>").then(with(scope) { Modifier.animateItem() }),
            onRetry = onRetry
        )
    }
}
