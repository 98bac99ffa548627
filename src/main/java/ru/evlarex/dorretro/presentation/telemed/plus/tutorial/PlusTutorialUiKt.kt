/*
 * Shows a tutorial tooltip anchored to a requester composable, or only the requester when there is
 * no tutorial state. Before the popup is built, it estimates the vertical space the tooltip needs
 * and reports it to the state through setProgress. That estimate adds the offset, padding, arrow,
 * popup gap and the measured text height. Inside the popup, the requester sits in a Box whose
 * layout callback records its window bounds and its last two top positions. A derived flag built
 * from these and the root view's visible rect restarts a LaunchedEffect that runs the setup
 * closure, and the content's button launches a coroutine that shows the tooltip.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import io.sentry.compose.SentryModifier.sentryTag
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopup
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopupDefaults
import ru.dorretro.core.ui.model.asComposableString

@Composable
fun PlusPointerTooltipPopup(
    state: PlusTutorialState?,
    offset: DpOffset = DpOffset.Zero,
    requesterView: @Composable () -> Unit,
) {
    // With no tutorial state, the requester is drawn unchanged, and no popup, text measurement or
    // effects are set up.
    if (state == null) {
        requesterView()
        return
    }
    val textMeasurer = rememberTextMeasurer()
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Text may use the full screen width minus HorizontalPadding (32dp), so a 360dp screen gives
    // 328dp, converted to pixels at the current density.
    val maxTooltipWidthPx = LocalDensity.current.run {
        (screenWidthDp.dp - HorizontalPadding).toPx()
    }
    // Constraints are remembered per width, so a change of screen width re-measures at the new
    // width.
    val textConstraints = remember(maxTooltipWidthPx) {
        Constraints.fixedWidth(maxTooltipWidthPx.toInt())
    }
    // The reported value is in pixels: the y offset, 32dp padding, 36dp arrow and popup gap
    // converted at the current density, plus the text height laid out at the fixed width in
    // t3Regular; this runs on every recomposition.
    state.setProgress(LocalDensity.current.run {
        (offset.y + ContentPadding + ArrowSize + TooltipPopupDefaults.offsetGap).toPx()
    } + textMeasurer.measure(
        constraints = textConstraints,
        text = state.text.asComposableString(),
        style = NpTheme.typography.t3Regular,
    ).size.height)
    TooltipPopup(
        state = state.tooltipState,
        tooltipContent = {
            PlusTutorialContent(
                state = state,
                modifier = Modifier.sentryTag("PlusPointerTooltipPopup"),
            )
        },
        modifier = Modifier
            .sentryTag("PlusPointerTooltipPopup")
            .offset(offset.x, offset.y),
        colors = TooltipPopupDefaults.inverseColors(),
        alignment = state.alignment,
        properties = PopupProperties(clippingEnabled = true),
    ) {
        // 140dp in pixels, passed to both the fit check and the setup closure.
        val maxWidth = LocalDensity.current.run { 140.dp.toPx() }
        // The requester's bounds in the window; null until the first layout callback.
        val alignedTop = remember { mutableStateOf<androidx.compose.ui.geometry.Rect?>(null) }
        // Both heights start at Int.MAX_VALUE; previousHeight keeps that value until the layout
        // callback has run twice.
        val currentHeight = remember { mutableIntStateOf(Int.MAX_VALUE) }
        val previousHeight = remember { mutableIntStateOf(Int.MAX_VALUE) }
        val rootRect = remember { android.graphics.Rect() }
        // Refills the same remembered Rect in place on every recomposition, so the fit check and
        // the setup closure share one instance.
        LocalView.current.rootView.getGlobalVisibleRect(rootRect)
        // The flag is recomputed only when snapshot state read inside the check changes; writes
        // into the plain rootRect are not tracked on their own.
        val shouldAlwaysAlignTopState = remember {
            derivedStateOf<Boolean> {
                PlusTutorialTooltipFitCheck(alignedTop, rootRect, state, maxWidth, previousHeight, currentHeight)
                    .invoke() as Boolean
            }
        }
        val shouldAlwaysAlignTop = shouldAlwaysAlignTopState.value

        // Recreated only when state, rootRect or maxWidth change, and it receives the derived
        // state object rather than its current value.
        val requesterViewSetup = remember(state, rootRect, maxWidth) {
            PlusTutorialUiSetupTooltipRequesterViewClosure1x1(
                state,
                rootRect,
                maxWidth,
                shouldAlwaysAlignTopState,
                alignedTop,
            )
        }
        // Each time the derived flag flips, the effect cancels its running block and starts it
        // again.
        LaunchedEffect(shouldAlwaysAlignTop, block = requesterViewSetup)
        Box(
            Modifier
                .sentryTag("PlusPointerTooltipPopup")
                .sentryTag("setupTooltipRequesterView")
                .onGloballyPositioned { coordinates ->
                    // remembers the requester position and the initially requested side
                    val bounds = coordinates.boundsInWindow()
                    // The old top is moved into previousHeight before the new one is stored, so
                    // the pair holds the last two reported tops in whole pixels.
                    previousHeight.intValue = currentHeight.intValue
                    currentHeight.intValue = bounds.top.toInt()
                    alignedTop.value = bounds
                }
        ) {
            requesterView()
        }
    }
}

/**
 * Centered column holding the tutorial text and a button labelled with the subtitle; the click
 * launches in a scope tied to this composition.
 */
@Composable
private fun PlusTutorialContent(state: PlusTutorialState, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .sentryTag("PlusTutorialContent")
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keep this style in step with the height estimate in PlusPointerTooltipPopup, which also
        // measures with t3Regular.
        Text(
            text = state.text.asComposableString(),
            modifier = Modifier
                .sentryTag("PlusTutorialContent")
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            style = NpTheme.typography.t3Regular,
            textAlign = TextAlign.Center,
        )

        // The button's minimum height reuses ContentPadding, which is 32dp.
        NpButton(
            modifier = Modifier
                .sentryTag("PlusTutorialContent")
                .heightIn(min = ContentPadding),
            onClick = { scope.launch(block = PlusTutorialUiPlusTutorialContentClosure1x1x1x1(state)) },
            colors = NpButtonDefaults.infoButtonColors(),
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(12.dp, 8.dp),
            content = {
                Text(
                    modifier = Modifier.sentryTag("PlusTutorialContent"),
                    text = state.subtitle.asComposableString(),
                    style = NpTheme.typography.t3Medium,
                )
            },
        )
    }
}

/**
 * ArrowSize and ContentPadding feed the height estimate, and HorizontalPadding narrows the width
 * used to measure the text.
 */
private val ArrowSize = 36.dp
private val ContentPadding = 32.dp
private val HorizontalPadding = ContentPadding
