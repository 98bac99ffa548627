package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsNavigation

internal class GeolocationScreenTextFieldClosure2(
    val text: String,
    val onClear: (String) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        if ((int and 0x3) == 2 && composer.j()) {
            composer.F()
        } else if (!text.isBlank()) {
            composer.N(
                5004770,
            )
            val s = onClear
            val a =
                composer.M(s)
            var a2 =
                composer.y()
            // The clear action is rebuilt only when the callback changes or the slot is empty, so
            // the icon button keeps a stable handler.
            if (a || a2 == Composer.Companion.a) {
                val reassigned =
                    PatientEventsNavigation(
                        7,
                        s,
                    )
                composer.q(
                    reassigned,
                )
                a2 =
                    reassigned
            }
            composer.H()

            IconButtonKt.a(
                a2 as (() -> Unit),
                SentryModifier
                    .a(
                        "TextField",
                    ),
                false,
                null,
                `ComposableSingletons$GeolocationScreenKt`.e,
                composer,
                196608,
                30,
            )
        }
    }
}
