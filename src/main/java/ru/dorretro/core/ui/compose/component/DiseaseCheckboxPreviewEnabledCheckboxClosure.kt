/*
 * Preview content that shows an unchecked, enabled Checkbox on a Surface, with 16 dp padding on
 * every side.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DiseaseCheckboxPreviewEnabledCheckboxClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface {
            val modifier = Modifier
                .padding(all = 16.dp)

            // The empty callback attaches toggleable with its ripple, but checked stays fixed at
            // false, so tapping never changes the drawn state.
            Checkbox(
                checked = false,
                onCheckedChange = {},
                modifier = modifier,
                enabled = true,
            )
        }
    }
}
