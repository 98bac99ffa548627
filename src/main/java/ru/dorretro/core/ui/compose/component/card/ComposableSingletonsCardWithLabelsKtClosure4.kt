/*
 * Renders one sample CardWithLabels that fills the available width with 16 dp padding, a 2 dp
 * border in the theme's border colour and 16 dp rounded corners. All four label slots and the
 * content slot are filled from the shared lambdas in ComposableSingletonsCardWithLabels.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsCardWithLabelsKtClosure4 : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Slot arguments are the shared top-level lambdas, so every invoke passes the same
        // instances instead of creating new ones.
        CardWithLabels(
            border = BorderStroke(
                width = 2.dp,
                color = NpTheme.colors.border,
            ),
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            topLeftLabel = previewTopLeftLabel,
            topRightLabel = previewTopRightLabel,
            bottomLeftLabel = previewBottomLeftLabel,
            bottomRightLabel = previewBottomRightLabel,
            content = previewContent
        )
    }
}
