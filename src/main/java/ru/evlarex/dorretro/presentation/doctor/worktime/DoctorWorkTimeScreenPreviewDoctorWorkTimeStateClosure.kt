/*
 * Builds the screen preview by passing SurfaceKt.a three things: a modifier named after the
 * preview, the current NpTheme background color, and PreviewDoctorWorkTimeStateContent wrapped
 * through ComposableLambdaKt.c, all bound to the given composer.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme

internal class DoctorWorkTimeScreenPreviewDoctorWorkTimeStateClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // When the low two bits of flags equal 2 and composer.j() returns true, only composer.F()
        // runs and nothing else is built.
        if (flags and 0x3 == 2 && composer.j()) {
            composer.F()
            return
        }

        val modifier = SentryModifier.a("PreviewDoctorWorkTimeState")
        val shape = null
        val background = NpTheme.getColors(composer).background
        val contentColor = 0L

        SurfaceKt.a(
            modifier,
            shape,
            background,
            contentColor,
            0.0f,
            0.0f,
            null,
            ComposableLambdaKt.c(-890029528, true, PreviewDoctorWorkTimeStateContent(), composer),
            composer,
            0xc00000,
            0x7b,
        )
    }
}
