/*
 * Maps each InAppColor to button colors from NpButtonDefaults, with one set for primary buttons
 * and another for secondary buttons. Both functions are composable, so they can only be called
 * during composition.
 */
package ru.dorretro.feature.inapp.utils.extensions

import androidx.compose.runtime.Composable

import ru.evlarex.domain.banners.model.InAppColor
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults

@Composable
fun InAppColor.toButtonColors(): NpButtonColors {
    // With no else branch, the when must cover every InAppColor value, so a new value will not
    // compile until both mappings handle it.
    return when (this) {
        InAppColor.VIOLET -> NpButtonDefaults.successButtonColors()
        InAppColor.YELLOW -> NpButtonDefaults.buttonColors()
        InAppColor.GREEN -> NpButtonDefaults.filledButtonColors()
    }
}

@Composable
fun InAppColor.toSecondaryButtonColors(): NpButtonColors {
    return when (this) {
        InAppColor.VIOLET -> NpButtonDefaults.dangerButtonColors()
        InAppColor.YELLOW -> NpButtonDefaults.brandButtonColors()
        InAppColor.GREEN -> NpButtonDefaults.secondaryAccentButtonColors()
    }
}
