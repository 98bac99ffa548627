/*
 * Wraps themedLambda in NpTheme with dynamic colors turned off. The body runs unless changed
 * reports no change while the composer is skipping, in which case the group is skipped.
 */
package ru.dorretro.feature.onboarding.appointment.form

import androidx.compose.runtime.Composer

import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsAppointmentFormOnboardingScreenKtLambda519306679x1 : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 3 != 2 ||
            !composer.skipping
        ) {
            NpTheme(
                dynamicColors = false,
                content = themedLambda,
                composer,
                48,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
