package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Holds shared composable lambdas for the chart components so each is built once and reused
 * instead of being recreated on every recomposition.
 */
internal object ComposableSingletons {

    /**
     * Lambdas used by the bar chart popup, exposed as fields so callers read them directly without
     * a getter. Not named BarChartWithPopupKt: the compiler's own holder of BarChartWithPopup.kt
     * takes the JVM name ComposableSingletons$BarChartWithPopupKt.
     */
    internal object BarChartWithPopupLambdas {
        // Popup content that draws nothing
        @JvmField
        internal val emptyPopupLambda: @Composable (PaddingValues, Any?) -> Unit = { _, _ -> }

        // Popup with a price badge, the price range and the clinic count
        @JvmField
        internal val barChartPopupLambda: @Composable (PaddingValues, PricesChartGroup) -> Unit =
            { contentPadding, _ ->
                Column(
                    modifier = Modifier.padding(contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The badge text, range and count are fixed strings; the group argument is
                    // ignored, so every bar shows the same popup.
                    Text(
                        text = "Высокая цена",
                        modifier = Modifier
                            .background(NpTheme.colors.backgroundAccent, RoundedCornerShape(16.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = NpTheme.colors.foregroundOnAccent,
                        style = NpTheme.typography.headline5,
                    )
                    // The top padding separates the range line from the accent badge above it.
                    Text(
                        text = "12500 – 12999 ₽",
                        modifier = Modifier.padding(top = 6.dp),
                        color = NpTheme.colors.foregroundTertiary,
                        style = NpTheme.typography.subtitle1,
                    )
                    // Slightly smaller top gap than the range line, keeping the count close to the
                    // range.
                    Text(
                        text = "4 клиники",
                        modifier = Modifier.padding(top = 4.dp),
                        color = NpTheme.colors.foregroundPrimary,
                        style = NpTheme.typography.body2,
                    )
                }
            }
    }

    /**
     * Empty holder with no members; the range slider preview lives in its own closure class.
     * Named apart from the compiler's ComposableSingletons$BarChartWithRangeSliderKt.
     */
    internal class BarChartWithRangeSliderLambdas
}
