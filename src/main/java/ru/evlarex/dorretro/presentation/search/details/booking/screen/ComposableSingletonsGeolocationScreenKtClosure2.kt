package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt
import io.sentry.compose.SentryModifier

/**
 * Singleton icon content, drawn without a content description.
 */
internal object ComposableSingletonsGeolocationScreenKtClosure2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // 48 marks the null description as static. 12 leaves the last two parameters at their
            // defaults.
            IconKt.a(
                PainterResources_androidKt.a(2131231108, 0, composer),
                null,
                SentryModifier.a("<anonymous>"),
                0L,
                composer,
                48,
                12,
            )
        }
    }
}
