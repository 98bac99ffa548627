/*
 * Renders SuggestAddPatientContent with a fixed sample name, a false flag, two no-op callbacks and
 * zero padding, so it takes no arguments.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ComposableSingletonsSuggestAddPatientScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuggestAddPatientContent(
            "Майор Томас Тирексович",
            false,
            {},
            {},
            PaddingValues(),
        )
    }
}
