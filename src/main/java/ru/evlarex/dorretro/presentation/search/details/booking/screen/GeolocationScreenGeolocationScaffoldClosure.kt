package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.NpTopAppBar

internal class GeolocationScreenGeolocationScaffoldClosure(
    val onBackClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        // When the low two bits of the change mask equal 2, no parameter changed and the composer
        // reports it can skip, so the previous output is reused instead of re-emitting the app
        // bar.
        if ((int and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // The back-click handler is captured in a remembered composable lambda keyed by a
            // fixed group key, so the navigation slot stays stable across recompositions.
            NpTopAppBar(
                `ComposableSingletons$GeolocationScreenKt`.a,
                SentryModifier.a("GeolocationScaffold"),
                ComposableLambdaKt.c(
                    -447882265,
                    true,
                    GeolocationScreenGeolocationScaffoldClosure1x1(onBackClick),
                    composer,
                ),
                null,
                null,
                null,
                composer,
                390,
                122,
            )
        }
    }
}
