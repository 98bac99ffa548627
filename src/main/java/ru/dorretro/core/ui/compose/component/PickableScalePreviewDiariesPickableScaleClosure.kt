/*
 * Previews PickableScale on the five-entry default scale with selectedValue 0. That value matches
 * no key, so no square counts as selected and the placeholder caption shows in the secondary
 * colour.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class PickableScalePreviewDiariesPickableScaleClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The empty lambda keeps the squares clickable while doing nothing.
        PickableScale(
            values = PickableScaleDefaults.scaleItems(),
            selectedValue = 0,
            modifier = Modifier.padding(16.dp),
            pickableScaleColors = DefaultPickableScaleColors(
                startColor = NpTheme.colors.scaleFilled,
                endColor = NpTheme.colors.scaleMuted,
                uncheckedColor = NpTheme.colors.scaleMuted
            ),
            onValueSelected = {}
        )
    }
}
