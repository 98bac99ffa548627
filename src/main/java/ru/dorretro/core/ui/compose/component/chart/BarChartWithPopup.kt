/*
 * Renders a bar chart over dashed grid lines and shows a popup above the selected bar, along with
 * small building blocks for it. BarChartWithPopup records the chart's window position and the
 * laid-out bar bounds, then passes both to ChartPopup, which places a Popup through a
 * ChartPopupPositionProvider and points its arrow at the bar's centre. Selection lives in the
 * shared BarChartPopupState: BarSegment taps write it, and the popup is composed only while the
 * selected item is among the visible data and its bar has been laid out.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.animation.animateColorAsState
import ru.dorretro.core.ui.compose.component.chart.barchart.BarChartLayoutResult
import ru.dorretro.core.ui.compose.component.chart.barchart.BarChart
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxWithConstraints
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
 * Draws the title, a bar chart of [state]'s visible data over dashed grid lines and the bottom
 * content; once a bar is selected, a popup with [popupContent] for that item is anchored over the
 * bar. Dismissing the popup clears the selection.
 */
@Composable
fun <T : Any> BarChartWithPopup(
    state: BarChartPopupState<T>,
    modifier: Modifier = Modifier,
    chartHeight: Dp = 140.dp,
    titleContent: (@Composable () -> Unit)? = null,
    bottomContent: @Composable () -> Unit = {},
    popupContent: @Composable (PaddingValues, T) -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    arrowHeight: Dp = 16.dp,
    popupSize: DpSize = DpSize(width = 20.dp, height = 10.dp),
    elevation: Dp = 4.dp,
) {
    // Bars as the chart laid them out, and the chart's offset in the window: the popup is anchored
    // with both.
    val layoutResult = remember { mutableStateOf<BarChartLayoutResult?>(null) }
    val chartWindowOffset = remember { mutableStateOf(IntOffset.Zero) }
    // Density converts the state's pixel bar width to dp for the chart's spacing, and is a key for
    // rebuilding the popup position provider.
    val density = LocalDensity.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        titleContent?.invoke()
        // Constraints give the chart's size in pixels for the grid lines; after each placement,
        // onGloballyPositioned rounds the box's window position into chartWindowOffset for the
        // popup anchor.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight)
                .onGloballyPositioned { chartWindowOffset.value = it.positionInWindow().round() },
        ) {
            // The width goes in as startValue (line length) and the height as endValue (vertical
            // extent), both in pixels.
            DashedLines(
                linesCount = 5,
                items = state.verticalLinePercentages,
                startValue = constraints.maxWidth.toFloat(),
                endValue = constraints.maxHeight.toFloat(),
                modifier = Modifier.fillMaxSize(),
            )
            // With no visible data, maxValue falls back to 0f.
            val maxValue = state.visibleChartData.maxOfOrNull { state.valueSelector(it) } ?: 0f
            BarChart(
                maxValue = maxValue,
                modifier = Modifier.fillMaxSize(),
                spacingDp = with(density) { state.barWidth.toDp() },
                onLayout = { layoutResult.value = it },
            ) {
                state.visibleChartData.forEach { item ->
                    val value = state.valueSelector(item)
                    BarSegment(
                        heightPx = value,
                        isSelected = state.selectedItem.value == item,
                        onClick = {
                            // A tap on the selected bar closes its popup; a tap on another bar
                            // moves the selection there.
                            if (state.selectedItem.value == item) {
                                state.onPopupDismissed()
                            } else {
                                // The tapped value is kept next to the item so the state holds
                                // both without looking the value up again.
                                state.selectedItem.value = item
                                state.selectedValue.value = value
                            }
                        },
                        modifier = Modifier.barValue(value),
                    )
                }
            }
        }
        bottomContent()
    }

    val selected = state.selectedItem.value
    // indexOf uses equality and gives -1 when nothing is selected or the selected item is no
    // longer visible, so no bar pair matches and no popup shows.
    val index = if (selected == null) -1 else state.visibleChartData.indexOf(selected)
    // Each laid-out bar is a pair of its index in the visible data and its bounds within the
    // chart.
    val barBounds = layoutResult.value?.bars?.firstOrNull { it.first == index }?.second
    // Without a selected bar that has been laid out, no popup is shown.
    if (selected != null && barBounds != null) {
        val windowOffset = chartWindowOffset.value
        // The provider is rebuilt only when the bar bounds, the chart's window offset or the
        // density change.
        val popupPositionProvider = remember(barBounds, windowOffset, density) {
            ChartPopupPositionProvider(
                anchorBoundsInChart = barBounds,
                barChartWindowOffset = windowOffset,
                popupSpacing = arrowHeight,
                density = density,
            )
        }
        // anchorCenterX is in window pixels: a chart at window x 16 with a bar centred at 50 gives
        // 66.
        ChartPopup(
            anchor = selected,
            popupPositionProvider = popupPositionProvider,
            anchorCenterX = windowOffset.x + barBounds.center.x,
            arrowHeight = arrowHeight,
            popupSize = popupSize,
            elevation = elevation,
            contentPadding = contentPadding,
            onDismissRequest = state::onPopupDismissed,
            content = popupContent,
        )
    }
}

/**
 * Spreads the children to both ends of a row and centres them vertically.
 */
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

/**
 * Small caption text, bold and 10sp, in the theme's text01 colour.
 */
@Composable
fun BarLabel(text: String) {
    Text(
        text = text,
        color = NpTheme.colors.text01,
        style = NpTheme.typography.caption.copy(
            fontWeight = FontWeight.W600,
            fontSize = 10.sp,
        ),
    )
}

/**
 * One bar: a clickable box with rounded top corners whose colour fades between the selected and
 * the normal theme colour.
 */
@Composable
fun BarSegment(
    heightPx: Float,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading the animated value inside drawBehind means the colour fade redraws the bar without
    // changing its layout.
    val barColor by animateColorAsState(
        targetValue = if (isSelected) NpTheme.colors.chip01 else NpTheme.colors.supportingObject04,
        label = "barColorAnimation",
    )
    val rounded = RoundedCornerShape(
        topStart = 2.dp,
        topEnd = 2.dp,
    )

    // The bar's size comes from the modifier passed in; heightPx only decides whether a tap is
    // allowed.
    Box(
        modifier = modifier
            .clip(rounded)
            .drawBehind {
                // The clip above rounds the two top corners of this rectangle.
                drawRect(color = barColor)
            }
            .clickable(enabled = heightPx > 0f, onClick = onClick),
    )
}

/**
 * Shows content in a Popup whose shape has an arrow pointing at [anchorCenterX] (px in the
 * window). The anchor is passed through to the content unchanged.
 */
@Composable
fun <T> ChartPopup(
    anchor: T,
    popupPositionProvider: ChartPopupPositionProvider,
    anchorCenterX: Float,
    arrowHeight: Dp,
    popupSize: DpSize,
    elevation: Dp,
    contentPadding: PaddingValues,
    onDismissRequest: () -> Unit,
    content: @Composable (PaddingValues, T) -> Unit,
) {
    // Horizontal position of the arrow relative to the popup's left edge
    val arrowOffsetPx = anchorCenterX - popupPositionProvider.offsetState.value.x
    // The shape is rebuilt only when the arrow position, arrow height or popup size change.
    val shape = remember(arrowOffsetPx, arrowHeight, popupSize) {
        PopupShape(
            arrowHeight = arrowHeight.value,
            arrowOffset = arrowOffsetPx,
            size = popupSize,
        )
    }
    // The body is captured once per composition with every value it needs, then invoked inside the
    // Popup.
    val popupBody = BarChartWithPopupChartPopupClosure(
        shape,
        elevation,
        contentPadding,
        popupSize,
        content,
        anchor,
    )
    // The provider positions the popup; a dismiss request goes to the caller, which clears the
    // selection here.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
    ) {
        popupBody()
    }
}

/**
 * Draws linesCount evenly spaced grid lines and one extra line per fraction in items, all dashed
 * across the full width startValue.
 */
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
    // The two dp values become the dash length and the gap length in pixels.
    val dashPx = with(localDensity) { dashPadding.first.toPx().toDouble() }
    val dashPx2 = with(localDensity) { dashPadding.second.toPx().toDouble() }

    val strokeWidthPx: Float = with(localDensity) { strokeWidth.toPx() }

    val dashLinePathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashPx.toFloat(), dashPx2.toFloat()),
        phase = 0f,
    )

    // Spacing is a quarter of the height, so with 5 lines and a height of 400px they sit at y 0,
    // 100, 200, 300 and 400, the last on the bottom edge.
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
            // A fraction is measured from the bottom: 0.25 with a height of 400px gives y = 400 ×
            // 0.75 = 300.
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
