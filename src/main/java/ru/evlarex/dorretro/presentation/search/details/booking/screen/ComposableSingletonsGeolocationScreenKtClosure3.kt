package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier

/**
 * Singleton text content built from one string resource. Since it captures nothing, one shared
 * instance serves every call.
 */
internal object ComposableSingletonsGeolocationScreenKtClosure3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // 131070 leaves every optional Text parameter at its default, so only the text and
            // modifier apply.
            TextKt.b(
                StringResources_androidKt.d(composer, 2132017664),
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
                0,
                0,
                131070,
            )
        }
    }
}
