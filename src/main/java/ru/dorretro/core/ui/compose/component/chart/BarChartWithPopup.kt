package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.chart.barchart.BarChartScope
import ru.dorretro.core.ui.compose.component.chart.popup.ChartPopupPositionProvider
import ru.dorretro.core.ui.compose.component.chart.popup.PopupShape

/**
 * Draws a bar chart and, once the state holds a bar bottom, a popup anchor and a popup top, shows
 * a popup anchored over the chart. Dismissing the popup calls onPopupDismissed on the state.
 */
@Composable
fun BarChartWithPopup(
    state: BarChartPopupState,
    modifier: Modifier = Modifier,
    chartHeight: Dp = 140.dp,
    titleContent: ChartTitleContent? = null,
    chartContent: @Composable BarChartScope.() -> Unit,
    popupContent: @Composable PopupContentScope<Float>.() -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    arrowHeight: Dp = 16.dp,
    popupSize: DpSize = DpSize(width = 20.dp, height = 10.dp),
    elevation: Dp = 4.dp,
) {
    Box(modifier = modifier) {
        ChartLayout(
            chartHeight = chartHeight,
            titleContent = titleContent,
            chartContent = chartContent,
            horizontalAxisTicksContent = { width, height ->
                DashedLines(
                    linesCount = 5,
                    items = state.horizontalPercentageState.value,
                    startValue = width,
                    endValue = height,
                    modifier = Modifier.fillMaxSize(),
                )
            },
            verticalAxisTicksContent = BarChartWithPopupBarChartWithPopupClosure1x2(state),
        )

        val bottomY = state.barBottomState.value

        val leftDp = state.popupLeftState.value
        val popupOffsetPx = state.popupOffset.value
        val density = LocalDensity.current

        // Keyed on every input so a new provider is built only when the anchor, the popup offset,
        // the bar width or the density changes. Otherwise Popup would keep positioning with stale
        // bounds.
        val popupPositionProvider = remember(leftDp, popupOffsetPx, state.barWidth, density) {
            // With no anchor there is no provider, and the popup below is skipped.
            if (leftDp != null) {
                density.let {
                    ChartPopupPositionProvider(
                        anchorBounds = leftDp.second,
                        popupOffset = popupOffsetPx,
                        barWidth = state.barWidth,
                        density = it,
                    )
                }
            } else {
                null
            }
        }

        val popupTopPx = state.popupTopState.value

        // All three values must be present. If any is null the popup is removed from composition
        // rather than shown half-positioned.
        if (bottomY != null && popupPositionProvider != null && popupTopPx != null) {
            val popupTopDp = popupTopPx

            ChartPopup(
                anchor = bottomY,
                popupPositionProvider = popupPositionProvider,
                popupTop = popupTopDp,
                arrowHeight = arrowHeight,
                popupSize = popupSize,
                elevation = elevation,
                contentPadding = contentPadding,
                onDismissRequest = BarChartWithPopupBarChartWithPopupClosure1x3x1(
                    0,
                    state,
                    BarChartPopupState::class.java,
                    "onPopupDismissed",
                    "onPopupDismissed()V",
                    0,
                ),
                content = popupContent,
            )
        }
    }
}

@Composable
fun RowLayout(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        content = content,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    )
}

@Composable
fun BarLabel(text: String) {
    Text(
        text = text,
        color = NpTheme.colors.text01,
        style = NpTheme.typography.s.copy(
            fontWeight = FontWeight.W600,
            fontSize = 10.sp,
        ),
    )
}

/**
 * A single bar, shown in the chip color while selected and the neutral color otherwise. A bar of
 * zero height cannot be clicked.
 */
@Composable
fun BarSegment(
    heightPx: Float,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Animates between the two colors so a change of selection fades instead of jumping.
    val barColor by animateColorAsState(
        targetValue = if (isSelected) NpTheme.colors.chip01 else NpTheme.colors.supportingObject04,
        label = "barColorAnimation",
    )
    val rounded = RoundedCornerShape(
        topStart = 2.dp,
        topEnd = 2.dp,
    )

    Box(
        modifier = modifier
            .clip(rounded)
            .drawBehind {
                drawRect(color = barColor)
            }
            .clickable(enabled = heightPx > 0f, onClick = onClick),
    )
}

/**
 * Shows content in a Popup whose shape has an arrow. The anchor is passed through to the content
 * closure unchanged.
 */
@Composable
fun <T> ChartPopup(
    anchor: T,
    popupPositionProvider: ChartPopupPositionProvider,
    popupTop: Float,
    arrowHeight: Dp,
    popupSize: DpSize,
    elevation: Dp,
    contentPadding: PaddingValues,
    onDismissRequest: () -> Unit,
    content: @Composable PopupContentScope<Float>.() -> Unit,
) {
    // Horizontal position of the arrow relative to the popup's left edge
    val arrowOffsetPx = popupTop - popupPositionProvider.popupOffset.value.x
    // Rebuilt only when the arrow offset or the sizes change, so the shape is not recreated on
    // every recomposition.
    val shape = remember(arrowOffsetPx, arrowHeight, popupSize) {
        PopupShape(
            arrowOffsetPx = arrowOffsetPx,
            arrowHeight = arrowHeight,
            popupSize = popupSize,
        )
    }
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        content = BarChartWithPopupChartPopupClosure(
            shape,
            elevation,
            contentPadding,
            popupSize,
            content,
            anchor,
        ),
    )
}

@Composable
fun DashedLines(
    linesCount: Int,
    items: List<Float>,
    startValue: Float,
    endValue: Float,
    modifier: Modifier = Modifier,
    startColor: Color = NpTheme.colors.chartLine,
    endColor: Color = NpTheme.colors.supportingObject01,
    strokeWidth: Dp = 1.dp,
    dashPadding: Pair<Dp, Dp> = 9.dp to 7.dp,
) {
    val localDensity = LocalDensity.current
    val dashPx = with(localDensity) { dashPadding.first.toPx().toDouble() }
    val dashPx2 = with(localDensity) { dashPadding.second.toPx().toDouble() }

    val strokeWidthPx: Float = with(localDensity) { strokeWidth.toPx() }

    val dashLinePathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashPx.toFloat(), dashPx2.toFloat()),
        phase = 0f,
    )

    // The spacing always divides the height by 4, whatever linesCount is. With the default 5 lines
    // at a height of 100px they fall at y = 0, 25, 50, 75 and 100, so the last one sits on the
    // bottom edge. Other counts do not spread evenly over the height.
    val spacing = endValue / 4

    Canvas(modifier = modifier) {
        // Evenly spaced grid lines
        for (index in 0 until linesCount) {
            val y = index * spacing
            drawLine(
                color = startColor,
                start = Offset(x = 0f, y = y),
                end = Offset(x = startValue, y = y),
                strokeWidth = strokeWidthPx,
                pathEffect = dashLinePathEffect,
            )
        }
        // One line per percentage value
        items.forEach { percentage ->
            val y = endValue * (1f - percentage)
            drawLine(
                color = endColor,
                start = Offset(x = 0f, y = y),
                end = Offset(x = startValue, y = y),
                strokeWidth = strokeWidthPx,
                pathEffect = dashLinePathEffect,
            )
        }
    }
}
