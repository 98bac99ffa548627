/*
 * themePreview wraps screenPreview in NpTheme with false. screenPreview calls
 * RelatedSymptomsScreen with no arguments.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun screenPreview() {
    RelatedSymptomsScreen()
}

@Composable
internal fun themePreview() {
    NpTheme(false) {
        screenPreview()
    }
}
