package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier

/**
 * Same as the first badge, but with a different string resource.
 */
internal object BadgeSecondLambda : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(BadgeBox: BoxScope, composer: Composer, changed: Int) {
        // Skip only when unchanged inputs and a skipping composer both hold.
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Default mask 0x1fffe: every optional argument after the text uses its default value.
            TextKt.b(
                StringResources_androidKt.d(
                    composer,
                    2132019319
                ),
                SentryModifier.a("<anonymous>"),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0x0,
                0x0,
                0x1fffe
            )
        }
    }
}
