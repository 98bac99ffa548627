package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/** Slots that ChartLayout subcomposes, each measured once per layout pass. */
internal enum class ChartLayoutSlot {
    TopLegend,
    BottomLegend,
    ChartContent,
    Overlay,
}

/**
 * A chart of [chartHeight] dp between an optional top and bottom legend; the layout grows by the
 * legends' heights up to its max height. [overlay] is drawn over the whole layout and gets the top
 * legend's height and the chart's height in px.
 */
@Composable
fun ChartLayout(
    chartHeight: Float,
    modifier: Modifier = Modifier,
    topLegend: (@Composable () -> Unit)? = null,
    bottomLegend: (@Composable () -> Unit)? = null,
    overlay: (@Composable (Float, Float) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = ChartLayoutMeasurer(
            chartHeight,
            topLegend,
            bottomLegend,
            content,
            overlay as Function4<*, *, *, *, *>?,
        ),
    )
}

/** Overlay slot body: calls the overlay with the top legend's height and the chart's height. */
internal class ChartLayoutOverlayContent(
    private val overlayContent: Function4<*, *, *, *, *>,
    private val topLegendHeight: Float,
    private val chartHeight: Float,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (overlayContent as Function4<Float, Float, Composer, Int, Unit>).invoke(topLegendHeight, chartHeight, composer, 0)
        }
    }
}
