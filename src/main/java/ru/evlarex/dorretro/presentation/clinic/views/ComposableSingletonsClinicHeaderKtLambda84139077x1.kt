/*
 * Renders ClinicHeader for preview with a fake clinic from FakeCommonDataProvider and
 * doctorHeaderLambda in the header slot, which draws a BestAwardBadge.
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
 * Preview for [ClinicHeader] with [BestAwardBadge] element.
 */
internal class ComposableSingletonsClinicHeaderKtLambda84139077x1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Changed = 2 masks to 2 and leaves the choice to composer.j(). A mask of 0, 1 or 3 always
        // builds the header.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val clinic = FakeCommonDataProvider.fakeClinic()
            val doctorHeaderLambda = ComposableSingletonsClinicHeaderKt.doctorHeaderLambda
            composer.N(1849434622)
            var remembered = composer.y()
            // When composer.y() returns the Composer.Companion.a marker, ValueFactory(6) is made
            // and stored through composer.q. Any other returned value must be a Function0, or the
            // cast fails.
            if (remembered === Composer.Companion.a) {
                remembered = ValueFactory(6)
                composer.q(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.H()
            val sentryModifier = SentryModifier.a("<anonymous>")
            val paddingModifier = PaddingKt.j(Modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7)
            ClinicHeaderKt.ClinicHeader(
                clinic,
                doctorHeaderLambda,
                onClick,
                c.g(sentryModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                3504,
            )
        }
    }
}
