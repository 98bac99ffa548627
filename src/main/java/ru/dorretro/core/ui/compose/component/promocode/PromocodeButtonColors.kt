/*
 * Gives promo-code button colours as Compose State, either chosen by the applied flag or as
 * defaults; marked @Immutable for Compose.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import ru.dorretro.core.compose.NpButtonColors

@Immutable
interface PromocodeButtonColors {

    @Composable
    fun colorsFor(applied: Boolean): State<NpButtonColors>

    @Composable
    fun defaultColors(): State<NpButtonColors>
}
