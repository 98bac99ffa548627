/*
 * Previews PickableScale on the five-entry default scale, coloured by rangeColors with one listed
 * colour per square, from the range start colour through the middle to the accent. selectedValue 0
 * matches no key, so no square counts as selected and the placeholder caption is shown.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class PickableScalePreviewDiariesRangePickableScaleClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PickableScale(
            values = PickableScaleDefaults.scaleItems(),
            selectedValue = 0,
            modifier = Modifier.padding(16.dp),
            pickableScaleColors = PickableScaleDefaults.rangeColors(
                listOf(
                    NpTheme.colors.scaleRangeStart,
                    NpTheme.colors.scaleRangeStart,
                    NpTheme.colors.scaleRangeMiddle,
                    NpTheme.colors.scaleAccent,
                    NpTheme.colors.scaleAccent,
                ),
            ),
            onValueSelected = {}
        )
    }
}
