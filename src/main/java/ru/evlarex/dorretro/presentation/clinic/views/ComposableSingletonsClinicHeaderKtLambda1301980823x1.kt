/*
 * Renders ClinicHeader for preview with a fake clinic from FakeCommonDataProvider and
 * advantagesListLambda as its header content, so the header shows a single aligned Advantage.EMPTY
 * entry.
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
 * Preview for [ClinicHeader] with the aligned list of advantages.
 */
internal class ComposableSingletonsClinicHeaderKtLambda1301980823x1 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only bits 0x03 are tested. Changed = 2 gives 2 and defers to composer.j(), while changed
        // = 0 or 3 always renders the header.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val clinic = FakeCommonDataProvider.fakeClinic()
            val advantagesListLambda = ComposableSingletonsClinicHeaderKt.advantagesListLambda
            composer.N(1849434622)
            var remembered = composer.y()
            // ValueFactory(4) is created and passed to composer.q only when composer.y() yields
            // the Composer.Companion.a marker. Either way, the result is then cast to the click
            // callback.
            if (remembered === Composer.Companion.a) {
                remembered = ValueFactory(4)
                composer.q(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.H()
            val sentryModifier = SentryModifier.a("<anonymous>")
            val paddingModifier = PaddingKt.j(Modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7)
            ClinicHeaderKt.ClinicHeader(
                clinic,
                advantagesListLambda,
                onClick,
                c.g(sentryModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                3504,
            )
        }
    }
}
