/*
 * Composable function object that renders the appointment preview content inside NpTheme, passing
 * false as its first argument.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.appointment

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsHowToMakeAppointmentScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, themedPreviewLambda)
    }
}
