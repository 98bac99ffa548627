/*
 * Shared values for the symptom search screen: a fixed 76 dp bottom padding and a theme text
 * style, readable only during composition.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Stable
internal object SearchSymptomsScreenDefaults {
    val contentPadding: PaddingValues = PaddingValues(bottom = 76.dp)

    val textStyle: TextStyle
        @Composable
        get() = NpTheme.typography.bodyStrongM
}
