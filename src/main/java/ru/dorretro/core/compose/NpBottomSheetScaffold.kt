/*
 * Builds a scaffold with a top bar, a body, a draggable bottom sheet and a slide message host by
 * handing four composables to one Layout whose BottomSheetMeasurePolicy places them.
 * NpBottomSheetScaffold builds its body, sheet and message parts with closure classes from its
 * parameters and passes them to BottomSheetScaffoldLayout. NpStandardBottomSheet draws a sheet
 * driven by a material3 SheetState and rebuilds its anchors from the layout height each time it is
 * measured. The state helpers create the SheetState and a SlideMessageHostState and remember them
 * together. The file suppresses visibility checks so it can use material3's internal draggable
 * APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.dorretro.core.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.anchoredDraggable
import androidx.compose.material3.internal.draggableAnchors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Only the body is wrapped in a Surface that receives the modifier and the colors.
 * NpBottomSheetScaffold passes its message colors here, so those colors tint the body surface.
 */
@Composable
internal fun BottomSheetScaffoldLayout(
    modifier: Modifier,
    topBar: @Composable (() -> Unit)?,
    body: @Composable () -> Unit,
    sheet: @Composable () -> Unit,
    snackbar: @Composable () -> Unit,
    position: SlideMessagePosition,
    containerColor: Color,
    contentColor: Color,
) {
    // The list order must match the indices read in BottomSheetMeasurePolicy.measure: 0 top bar, 1
    // body, 2 sheet, 3 message. A null topBar still gets an empty slot, so the later indices stay
    // fixed.
    val content: List<@Composable () -> Unit> =
        listOf(
            { topBar?.invoke() },
            { Surface(modifier, color = containerColor, contentColor = contentColor) { body() } },
            sheet,
            snackbar,
        )
    // The policy is keyed on position, its only input, so it is rebuilt only when the message edge
    // changes.
    val measurePolicy = remember(position) { BottomSheetMeasurePolicy(position) }
    Layout(contents = content, measurePolicy = measurePolicy)
}

/**
 * minHeight goes to both the body and the sheet closures. maxHeight, shape, colors, elevations and
 * the swipe flag go only to the sheet. messagePosition feeds both the message closure and the
 * layout.
 */
@Composable
fun NpBottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: NpBottomSheetScaffoldState = rememberNpBottomSheetScaffoldState(),

    minHeight: Dp = NpBottomSheetScaffoldDefaults.minHeight,
    maxHeight: Dp = NpBottomSheetScaffoldDefaults.maxHeight,
    shape: RoundedCornerShape = NpBottomSheetScaffoldDefaults.sheetShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    sheetTonalElevation: Dp = 0.dp,
    sheetShadowElevation: Dp = BottomSheetDefaults.Elevation,
    sheetSwipeEnabled: Boolean = true,

    topBar: @Composable (() -> Unit)? = null,
    snackbarHost: @Composable (SlideMessageHostState) -> Unit = { SlideMessageHost(it) },
    messagePosition: SlideMessagePosition = SlideMessagePosition.Bottom,
    snackbarContainerColor: Color = NpTheme.colors.snackbarBackground,
    snackbarContentColor: Color = contentColorFor(snackbarContainerColor),
    content: @Composable (PaddingValues) -> Unit
) {
    BottomSheetScaffoldLayout(
        modifier = modifier,
        topBar = topBar,
        body = NpBottomSheetScaffoldNpBottomSheetScaffoldClosure(minHeight, content),
        sheet = NpBottomSheetScaffoldNpBottomSheetScaffoldClosure2(
            scaffoldState,
            minHeight,
            maxHeight,
            sheetSwipeEnabled,
            shape,
            containerColor,
            contentColor,
            sheetTonalElevation,
            sheetShadowElevation,
            sheetContent,
        ),
        snackbar = NpBottomSheetScaffoldNpBottomSheetScaffoldClosure3(messagePosition, snackbarHost, scaffoldState),
        position = messagePosition,
        containerColor = snackbarContainerColor,
        contentColor = snackbarContentColor,
    )
}

/**
 * The surface's width is capped at sheetHeight and filled, and its height is at least peekHeight.
 * Nested scroll is attached only when swiping is on, then the anchors and dragging are bound to
 * state.anchoredDraggableState.
 */
@Composable
internal fun NpStandardBottomSheet(
    state: SheetState,
    peekHeight: Dp,
    sheetHeight: Dp,
    sheetSwipeEnabled: Boolean,
    shape: RoundedCornerShape,
    containerColor: Color,
    contentColor: Color,
    sheetTonalElevation: Dp,
    sheetShadowElevation: Dp,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {

    val scope = rememberCoroutineScope()
    val orientation = Orientation.Vertical

    // The peek height is converted to pixels here because the anchor lambda works in pixels.
    val peekHeightPx = with(LocalDensity.current) { peekHeight.toPx() }

    val modifier =
        if (sheetSwipeEnabled) {
            // The connection is remembered per anchoredDraggableState. The velocity it reports is
            // passed to settle in a coroutine launched from the composition's scope.
            val nestedScroll =
                remember(state.anchoredDraggableState) {
                    ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
                        state,
                        orientation,
                        { scope.launch { state.settle(it) } },
                    )
                }
            Modifier.nestedScroll(nestedScroll)
        } else {
            // With swiping off, no nested scroll connection is attached, and anchoredDraggable
            // below is also disabled.
            Modifier
        }

    NpSurface(
        modifier =
            // sheetHeight is the scaffold's sheet max width (640dp); capping the height here made
            // the anchors' layout height 640dp, so a Hidden sheet was drawn at 640dp on screen.
            Modifier.widthIn(max = sheetHeight)
                .fillMaxWidth()
                .requiredHeightIn(min = peekHeight)
                .then(modifier)
                .draggableAnchors(state.anchoredDraggableState, orientation) { sheetSize, constraints ->
                    // Anchors are measured from the top of the layout: hidden below it, peeking at peekHeight
                    val layoutHeight = constraints.maxHeight.toFloat()
                    // With layoutHeight 2000 px, a 200 px peek and an 800 px tall sheet, the
                    // anchors are Hidden 2000, PartiallyExpanded 1800 and Expanded 1200. A sheet
                    // taller than the layout clamps Expanded to 0.
                    val anchors = DraggableAnchors {
                        SheetValue.Hidden at layoutHeight
                        // Skipped as in SheetAnchorsConfigurer: at peek 0 it sat on Hidden, so show() stayed hidden.
                        if (!state.skipPartiallyExpanded) SheetValue.PartiallyExpanded at layoutHeight - peekHeightPx
                        SheetValue.Expanded at maxOf(layoutHeight - sheetSize.height, 0f)
                    }
                    // The second value is the state the sheet should rest at under the new
                    // anchors. Passing currentValue keeps it on its present state across
                    // remeasures.
                    anchors to state.currentValue
                }
                .anchoredDraggable(state.anchoredDraggableState, orientation, enabled = sheetSwipeEnabled),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = sheetTonalElevation,
        shadowElevation = sheetShadowElevation,
        content = NpBottomSheetScaffoldNpStandardBottomSheetClosure2(sheetContent),
    )
}

/**
 * The message host is remembered once, and the scaffold state is rebuilt only when the sheet state
 * or the host instance changes.
 */
@Composable
fun rememberNpBottomSheetScaffoldState(
    sheetState: SheetState = rememberSheetState(),
): NpBottomSheetScaffoldState {
    val snackbarHostState = remember { SlideMessageHostState() }
    return remember(sheetState, snackbarHostState) {
        NpBottomSheetScaffoldState(sheetState, snackbarHostState)
    }
}

/**
 * The arguments to material3 rememberSheetState are positional: skipPartiallyExpanded is true, so
 * NpStandardBottomSheet adds no PartiallyExpanded anchor. It also passes a confirmValueChange that
 * rejects moves to Hidden, the given initial value (Hidden by default) and skipHiddenState false.
 */
@Suppress("PublicApiImplicitType")
@Composable
fun rememberSheetState(
    initialValue: SheetValue = SheetValue.Hidden,
): SheetState =
    androidx.compose.material3.rememberSheetState(true, { it != SheetValue.Hidden }, initialValue, false)
