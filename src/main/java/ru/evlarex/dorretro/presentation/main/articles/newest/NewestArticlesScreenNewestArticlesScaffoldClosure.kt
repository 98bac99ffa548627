/*
 * Renders NewestArticlesTopAppBar tagged "NewestArticlesScaffold" for Sentry and hands it the
 * onRetry callback unchanged, keeping no state of its own.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

/* Top bar slot of the newest articles scaffold. */
internal class NewestArticlesScreenNewestArticlesScaffoldClosure(
    private val onRetry: Function0<Unit>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NewestArticlesTopAppBar(onRetry, Modifier.sentryTag("NewestArticlesScaffold"))
    }
}
