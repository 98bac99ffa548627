/*
 * Previews SpecialityRow with no specialties in a 360×60 dp frame with 16 dp padding, to show how
 * the row renders when its list is empty.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview(
    widthDp = 360,
    heightDp = 60,
    showBackground = true,
)
internal fun SpecialityRowEmptyPreview() {
    SpecialityRow(
        contentPadding = PaddingValues(16.dp),
        specialties = emptyList()
    )
}
