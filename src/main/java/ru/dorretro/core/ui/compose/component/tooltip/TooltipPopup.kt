/*
 * Shows a tooltip in a Popup next to the composable that `requesterView` draws, with a
 * caret-shaped background and a fade in and out. A `TooltipPositionCalculator` is attached to the
 * Box around the anchor and is handed the shared `positionState`. That state's alignment and
 * offset key a `TooltipAlignmentOffsetPositionProvider`, which places the popup and gets
 * `arrowOffset` through a `TooltipFloatStateSetter`. The `shape` lambda reads the alignment and
 * `arrowOffset` to build the background. `state.isVisible` drives a Boolean transition, and that
 * transition decides whether the popup is composed at all.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.launch

/**
 * Unlike the full overload, this one requires `colors` and `alignment` and uses `arrowGap` rather
 * than `offsetGap` as the gap to the anchor.
 */
@Composable
public fun TooltipPopup(
    tooltipContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: TooltipState,
    contentPadding: PaddingValues = TooltipPopupDefaults.contentPadding,
    colors: TooltipColors,
    alignment: TooltipAlignment?,
    properties: PopupProperties = PopupProperties(focusable = true),
    requesterView: @Composable () -> Unit,
) {
    // Delegates with the default caret shape, so both overloads share one layout and animation
    // path.
    TooltipPopup(
        tooltipContent = tooltipContent,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        colors = colors,
        shape = { shapeAlignment, centerPositionMarginDp ->
            createTooltipCaretShape(
                alignment = shapeAlignment,
                centerPositionMarginDp = centerPositionMarginDp,
            )
        },
        offset = TooltipPopupDefaults.arrowGap,
        alignment = alignment,
        properties = properties,
        requesterView = requesterView,
    )
}

@Composable
public fun TooltipPopup(
    tooltipContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: TooltipState,
    contentPadding: PaddingValues = TooltipPopupDefaults.contentPadding,
    colors: TooltipColors =
        TooltipPopupDefaults.inverseColors(),
    shape: (alignment: TooltipAlignment, centerPositionMarginDp: Float) -> Shape = { alignment, centerPositionMarginDp ->
        createTooltipCaretShape(
            alignment = alignment,
            centerPositionMarginDp = centerPositionMarginDp,
        )
    },
    offset: Dp = TooltipPopupDefaults.offsetGap,
    alignment: TooltipAlignment? = null,
    properties: PopupProperties = PopupProperties(focusable = true),
    requesterView: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()

    val density = LocalDensity.current
    // The root view is used rather than the local view, and the calculator is rebuilt only when it
    // or `alignment` changes.
    val view = LocalView.current.rootView
    val positionState = remember { mutableStateOf(TooltipPopupPosition()) }
    // Смещение стрелки хранится отдельно и обновляется провайдером позиции попапа
    val arrowOffset = remember { mutableFloatStateOf(value = positionState.value.centerPositionX) }

    // The `when` covers both values of `TooltipAlignment`, so a new value needs a branch here.
    // Bottom places the tooltip below the anchor, so the popup is aligned by its top centre.
    val tooltipAlignment = run {
        when (positionState.value.alignment) {
            TooltipAlignment.Bottom -> Alignment.TopCenter
            TooltipAlignment.Top -> Alignment.BottomCenter
        }
    }

    // The direction is fixed to left-to-right, so "start" always resolves to the left padding,
    // even in a right-to-left layout.
    val layoutDirection = LayoutDirection.Ltr
    val startPadding = contentPadding.calculateStartPadding(layoutDirection)
    val endPadding = contentPadding.calculateEndPadding(layoutDirection)

    // These pixel sizes reach the provider as `arrowWidth` and `arrowPadding`.
    val startPaddingInPx = with(density) { startPadding.toPx() }
    val endPaddingInPx = with(density) { endPadding.toPx() }

    // Only `tooltipAlignment` and `positionState.value.offset` are keys. A change in
    // `centerPositionX` or in the padding alone keeps the provider built with the old values.
    val tooltipPositionProvider =
        remember(tooltipAlignment, positionState.value.offset) {
            TooltipAlignmentOffsetPositionProvider(
                alignment = tooltipAlignment,
                offset = positionState.value.offset,
                minEdge = positionState.value.centerPositionX,
                arrowWidth = startPaddingInPx,
                arrowPadding = endPaddingInPx,
                onArrowPositionX =
                    TooltipFloatStateSetter(
                        arrowOffset,
                    ),
            )
        }

    val transition = updateTransition(targetState = state.isVisible, label = "Tooltip transition")

    val positionCalculator =
        remember(view, alignment) {
            TooltipPositionCalculator(
                view = view,
                alignment = alignment,
                positionState = positionState,
            )
        }
    // Because the Box wraps `requesterView`, the calculator is called with fresh coordinates each
    // time the anchor moves or changes size.
    Box(modifier = Modifier.onGloballyPositioned(positionCalculator)) {
        // The popup stays composed during the fade-out. When `isVisible` becomes false,
        // `targetState` is false but `currentState` stays true until alpha reaches 0, and only
        // then does the popup leave.
        if (transition.currentState || transition.targetState) {
            // The lambda is remembered per state and scope, so the popup does not receive a new
            // callback on each recomposition. `state.dismiss()` runs in a coroutine from the
            // composition's scope.
            val onDismissRequest: () -> Unit =
                remember(state, scope) {
                    {
                        scope.launch {
                            state.dismiss()
                        }
                    }
                }
            Popup(
                popupPositionProvider = tooltipPositionProvider,
                onDismissRequest = onDismissRequest,
                properties = properties,
            ) {
                // The vertical gap is added only on the side facing the anchor: top padding for
                // Bottom, bottom padding for Top. Padding comes before `background`, so the gap
                // and the side insets stay transparent while the shape fills the inner area.
                Box(
                    modifier =
                        modifier
                            .animateTooltip(transition)
                            .padding(
                                start = startPadding,
                                top = if (positionState.value.alignment == TooltipAlignment.Bottom) offset else 0.dp,
                                end = endPadding,
                                bottom = if (positionState.value.alignment == TooltipAlignment.Top) offset else 0.dp,
                            )
                            .background(
                                color = colors.containerColor,
                                shape =
                                    shape(
                                        positionState.value.alignment,
                                        arrowOffset.floatValue,
                                    ),
                            ),
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides colors.contentColor,
                    ) {
                        tooltipContent()
                    }
                }
            }
        }
        requesterView()
    }
}

/**
 * `composed` lets the `animateFloat` composable run per modified element. Alpha moves to 1 while
 * the target is visible and to 0 while it is hidden.
 */
private fun Modifier.animateTooltip(transition: Transition<Boolean>): Modifier =
    composed(
        inspectorInfo =
            debugInspectorInfo {
                name = "animateTooltip"
            },
    ) {
        val tooltipAlpha by transition.animateFloat(label = "Tooltip alpha") { visible ->
            if (visible) 1f else 0f
        }
        // Alpha is set inside the layer block, so each animation frame only changes the layer's
        // drawing and not the composition.
        graphicsLayer { alpha = tooltipAlpha }
    }
