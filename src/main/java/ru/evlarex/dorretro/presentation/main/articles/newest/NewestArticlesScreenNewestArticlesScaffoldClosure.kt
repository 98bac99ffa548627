package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.runtime.Composer

import io.sentry.compose.SentryModifier

/* Top bar slot of the newest articles scaffold. */
internal class NewestArticlesScreenNewestArticlesScaffoldClosure(
    private val onRetry: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping follows the same changed-bits rule as the other slots: only the value 2 with a
        // skippable composer skips.
        if ((changed and 3) != 2 || !composer.j()) {
            // The retry callback is passed straight to the top bar.
            NewestArticlesTopAppBar(onRetry, SentryModifier.a("NewestArticlesScaffold"), composer, 0)
        } else composer.F()
    }
}
