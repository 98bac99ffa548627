package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt
import io.sentry.compose.SentryModifier

/**
 * Second icon singleton with the same shape as Closure2. Only the drawable differs.
 */
internal object ComposableSingletonsGeolocationScreenKtLambda1540077323x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // As with the other icon, 48 marks the null description as static.
            IconKt.a(
                PainterResources_androidKt.a(2131231333, 0, composer),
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
