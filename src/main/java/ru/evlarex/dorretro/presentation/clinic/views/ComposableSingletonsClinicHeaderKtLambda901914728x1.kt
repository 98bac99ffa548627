/*
 * Renders ClinicHeader for preview with a fake clinic from FakeCommonDataProvider and
 * advantagesLambda as header content: an advantages row of Advantage.EMPTY followed by a
 * GOOD_RESPONSES entry.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.auth.phone.ValueFactory
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

/**
 * Preview for [ClinicHeader] with [Advantage] elements.
 */
internal class ComposableSingletonsClinicHeaderKtLambda901914728x1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 2 the test passes, and composer.j() decides whether composer.F() runs.
        // Changed = 1 masks to 1, so the header is built.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val clinic = FakeCommonDataProvider.fakeClinic()
            val advantagesLambda = ComposableSingletonsClinicHeaderKt.advantagesLambda
            composer.N(1849434622)
            var remembered = composer.y()
            // ValueFactory(7) differs from the 4 and 6 used by the sibling previews. It is made
            // and given to composer.q only on the Composer.Companion.a marker.
            if (remembered === Composer.Companion.a) {
                remembered = ValueFactory(7)
                composer.q(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.H()
            val sentryModifier = SentryModifier.a("<anonymous>")
            val paddingModifier = PaddingKt.j(Modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7)
            ClinicHeaderKt.ClinicHeader(
                clinic,
                advantagesLambda,
                onClick,
                c.g(sentryModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                3504,
            )
        }
    }
}
