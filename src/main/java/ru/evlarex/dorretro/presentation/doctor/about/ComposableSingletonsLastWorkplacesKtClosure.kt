/*
 * Composable singleton that draws OneLastWorkplace at full width with one fixed Russian-language
 * sample entry in "years: place, role" form.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsLastWorkplacesKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OneLastWorkplace(
            "2011-2020: Научно-исследовательский институт скорой помощи им. И.И. Джанелидзе, Гинеколог",
            Modifier.fillMaxWidth(),
        )
    }
}
