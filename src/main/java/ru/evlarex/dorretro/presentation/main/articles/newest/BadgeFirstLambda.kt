package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier

/**
 * Badge content showing a single string resource as text.
 */
internal object BadgeFirstLambda : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(BadgeBox: BoxScope, composer: Composer, changed: Int) {
        // Skips the whole group when nothing changed and the composer can skip; otherwise the text
        // is read again from resources.
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The 0x1fffe mask leaves all optional parameters except the first at their defaults,
            // so only the text and modifier are applied.
            TextKt.b(
                StringResources_androidKt.d(
                    composer,
                    2132019318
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
