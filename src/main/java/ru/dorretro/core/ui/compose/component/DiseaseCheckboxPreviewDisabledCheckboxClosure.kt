/*
 * Preview content that shows an unchecked, disabled Checkbox on a Surface, with 16 dp padding on
 * every side.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DiseaseCheckboxPreviewDisabledCheckboxClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface {
            val modifier = Modifier
                .padding(all = 16.dp)

            // onCheckedChange is non-null, so toggleable is still attached, but enabled = false
            // makes it ignore clicks and selects the disabled, unchecked drawable.
            Checkbox(
                checked = false,
                onCheckedChange = {},
                modifier = modifier,
                enabled = false,
            )
        }
    }
}
