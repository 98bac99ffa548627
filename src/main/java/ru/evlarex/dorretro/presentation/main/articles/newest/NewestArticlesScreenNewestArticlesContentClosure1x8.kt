package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt

import io.sentry.compose.SentryModifier

/* Lazy list of the newest articles screen content. */
internal class NewestArticlesScreenNewestArticlesContentClosure1x8(
    private val state: NewestArticlesState,
    private val popularSectionListener: PopularArticleSectionListener,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the changed bits equal 2 and the composer reports it may
        // skip; any other value recomposes.
        if ((changed and 3) != 2 || !composer.j()) {
            // The list state is created here and handed both to the visibility effect and to the
            // lazy list, so both observe the same scroll position.
            val lazyState = LazyListStateKt.a(0, 3, composer)
            composer.N(-2132696061)
            // Reports the last fully visible item of the list to the listener
            EffectsKt.f(
                composer,
                lazyState,
                NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x8x1(
                    lazyState,
                    popularSectionListener,
                ),
            )
            composer.H()
            // Horizontal padding of 12 on both sides; the vertical value is left at zero.
            val contentPadding = PaddingKt.a(12f, 0f, 2)
            val modifier = SentryModifier.a("NewestArticlesContent")
            composer.N(-1633490746)
            // Either changed argument invalidates the remembered content; otherwise the slot value
            // is reused across recompositions.
            val contentChanged = composer.M(state) or composer.A(popularSectionListener)
            var content = composer.y()
            // The list content is remembered until the state or the listener change
            if (contentChanged || content == Composer.Companion.a) {
                // The content lambda captures the state and listener, so it must be rebuilt
                // whenever either one changes.
                content = NewestArticlesLazyContent(state, popularSectionListener, 1)
                composer.q(content)
            }
            composer.H()
            LazyDslKt.c(
                modifier,
                lazyState,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                content as Function1<LazyListScope, Unit>,
                composer,
                384,
                505,
            )
        } else composer.F()
    }
}
