/*
 * Builds the preview body: a retry callback kept in the composer across calls, and a
 * DoctorWorkTimeCrossfade given a null state.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.runtime.Composer
import ru.evlarex.dorretro.presentation.doctor.views.ViewActionLambda

internal class PreviewDoctorWorkTimeStateContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (flags and 0x3 == 2 && composer.j()) {
            composer.F()
            return
        }
        composer.N(1849434622)
        var onRetry = composer.y()
        // A new ViewActionLambda is made and handed to composer.q only when composer.y() returns
        // Composer.Companion.a; otherwise the value already returned is reused.
        if (onRetry === Composer.Companion.a) {
            onRetry = ViewActionLambda(8)
            composer.q(onRetry)
        }
        composer.H()
        @Suppress("UNCHECKED_CAST")
        DoctorWorkTimeCrossfade(state = null, onRetry = onRetry as () -> Unit, composer = composer, changed = 0x30)
    }
}
