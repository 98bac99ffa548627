package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import io.sentry.compose.SentryModifier

/**
 * Lazy list item that shows the chip section only while data reports a search query.
 */
internal class GeolocationScreenGeolocationContentClosure1x1x2(
    val data: GeolocationData,
    val isEnabled: Boolean,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the scope is marked unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AnimatedVisibility(
                data.hasSearchQuery(),
                SentryModifier.a("<anonymous>"),
                null,
                null,
                null,
                rememberComposableLambda(-259879357, true, GeolocationAnimatedSection(data, isEnabled), composer),
                composer,
                196608,
                30
            )
        }
    }
}
