/*
 * Renders one popup item inside a surface with the given shape and shadow, then calls the caller's
 * content lambda with the item and an adjusted padding. The padding is rebuilt with start and end
 * resolved for the current layout direction. The size's height is added onto the bottom padding,
 * so content laid out with that padding leaves room below itself.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.chart.popup.PopupShape

internal class BarChartWithPopupChartPopupClosure<T>(
    private val shape: PopupShape,
    private val shadowElevation: Dp,
    private val padding: PaddingValues,
    private val size: DpSize,
    private val content: @Composable (PaddingValues, T) -> Unit,
    private val popup: T,
) {
    @Composable
    operator fun invoke() {
        // The surface colour is taken from the theme's surface colour, not from a parameter.
        Surface(
            shape = shape,
            color = NpTheme.colors.surface,
            shadowElevation = shadowElevation,
            content = {
                val direction = LocalLayoutDirection.current

                // The bottom padding also covers the height of the given size.
                val correctedPadding = remember(padding, size, direction) {
                    // Example: 8dp padding on every side with a size height of 10dp gives start 8,
                    // top 8, end 8 and bottom 18. The value is recomputed only when padding, size
                    // or layout direction changes.
                    PaddingValues(
                        start = padding.calculateStartPadding(direction),
                        top = padding.calculateTopPadding(),
                        end = padding.calculateEndPadding(direction),
                        bottom = padding.calculateBottomPadding() + size.height,
                    )
                }
                content(
                    correctedPadding,
                    popup,
                )
            },
        )
    }
}
