/*
 * Lays out the scaffold by subcomposing and measuring its slots in a fixed order: top bar, FAB,
 * bottom bar, slide message, and the body last. The body comes last because its padding depends on
 * the other slots' sizes. Those sizes become padding values written into the shared
 * MutablePaddingValues before the body is subcomposed, so the body reads them in the same pass.
 * Slot positions are handed to ScaffoldPlacementBlock, which runs when the layout is placed.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMaxOfOrNull
import ru.dorretro.core.compose.utils.MutablePaddingValues

/**
 * Measure policy for the legacy scaffold: measures all slots, publishes the content padding and places the slots.
 */
internal class ScaffoldMeasurePolicy(
    private val topBarContent: @Composable () -> Unit,
    private val fabContent: @Composable () -> Unit,
    private val fabPosition: FabPosition,
    private val bottomBarContent: @Composable () -> Unit,
    private val contentWindowInsets: WindowInsets,
    private val paddingValuesState: MutablePaddingValues,
    private val topBarPadded: Boolean,
    private val slideMessagePosition: SlideMessagePosition,
    private val slideMessageContent: @Composable () -> Unit,
    private val fabPadded: Boolean,
    private val bodyContent: @Composable (PaddingValues) -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(subMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        with(subMeasureScope) {
            // Minimums are dropped so that slots may be smaller than the scaffold.
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // The scaffold always reports the maximum constraints as its own size.
            val layoutWidth = constraints.maxWidth
            val layoutHeight = constraints.maxHeight
            val layoutDirection = layoutDirection
            val isLtr = layoutDirection == LayoutDirection.Ltr
            // Only the sum of the left and right insets is used, so the start/end naming does not
            // change the result.
            val contentWindowInsetsStart = contentWindowInsets.getLeft(subMeasureScope, layoutDirection)
            val contentWindowInsetsEnd = contentWindowInsets.getRight(subMeasureScope, layoutDirection)
            val bottomInset = contentWindowInsets.getBottom(subMeasureScope)
            // Shrinks the maximum width by both horizontal insets and the maximum height by the
            // bottom inset. For example, 1080 wide with 24 px side insets leaves 1032. The FAB and
            // slide message are measured within this.
            val insetsIncludingHorizontalOffsetConstraints = looseConstraints.offset(
                -contentWindowInsetsStart - contentWindowInsetsEnd,
                -bottomInset
            )
            // The default padding in whole pixels, used for FAB offsets.
            val padding = NpScaffoldDefaults.padding.roundToPx()
            val topBarPlaceables = subcompose(NpScaffoldLayoutContent.TopBar, topBarContent)
                .fastMap { it.measure(looseConstraints) }
            // The tallest top-bar placeable sets the height, or 0 when the slot emits nothing.
            val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

            // Zero-size placeables are dropped, so a FAB slot that emits nothing counts as no FAB
            // and leaves fabBottomPadding null.
            val fabPlaceables = subcompose(NpScaffoldLayoutContent.Fab, fabContent)
                .fastMap { it.measure(insetsIncludingHorizontalOffsetConstraints) }
                .fastFilter { it.height != 0 && it.width != 0 }
            val fabWidth = fabPlaceables.maxOfOrNull { it.width } ?: 0
            val fabHeight = fabPlaceables.maxOfOrNull { it.height } ?: 0

            // FAB x position. For example, End in LTR with width 1080, padding 44 and FAB width
            // 154 gives 1080 − 44 − 154 = 882. Start and End swap sides in RTL, and any other
            // position centres the FAB.
            val fabXPosition = when (fabPosition) {
                FabPosition.Start -> {
                    if (isLtr) padding else layoutWidth - padding - fabWidth
                }

                FabPosition.End, FabPosition.EndOverlay -> {
                    if (isLtr) layoutWidth - padding - fabWidth else padding
                }

                else -> (layoutWidth - fabWidth) / 2
            }

            val bottomBarPlaceables = subcompose(NpScaffoldLayoutContent.BottomBar, bottomBarContent)
                .fastMap { it.measure(looseConstraints) }
            // Null when the bottom-bar slot emits nothing, which is distinct from a bar of height
            // 0.
            val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.height }?.height

            // The position and content are wrapped in this object, which is subcomposed as the
            // slide-message slot.
            val slideMessagePlaceable = NpLegacyScaffoldNpLegacySubcomposeScaffoldLayoutSlideMessagePlaceablesClosure1x1x1(
                slideMessagePosition,
                slideMessageContent
            )
            val slideMessagePlaceables = subcompose(
                NpScaffoldLayoutContent.SlideMessage,
                slideMessagePlaceable
            )
                .fastMap { it.measure(insetsIncludingHorizontalOffsetConstraints) }
            val slideMessageHeight = slideMessagePlaceables.fastMaxOfOrNull { it.height } ?: 0
            val slideMessageWidth = slideMessagePlaceables.fastMaxOfOrNull { it.width } ?: 0
            // Only the Bottom position reserves space, stacking the message above the bottom bar.
            // For example, a 120 px message over a 160 px bar gives 280.
            val actualSlideMessageBottomHeight =
                if (slideMessagePosition != SlideMessagePosition.Bottom) {
                    null
                } else {
                    slideMessageHeight + (bottomBarHeight ?: 0)
                }

            // Distance from the layout bottom to the FAB's top. It is the padding plus the FAB
            // height plus whichever is larger: the bar height (or the bottom inset when there is
            // no bar or the position is EndOverlay) or the slide-message stack. For example, 44 +
            // 154 + max(160, 280) = 478.
            val fabBottomPadding = if (fabPlaceables.size == 0) {
                null
            } else {
                val bottomBarPadding = if (bottomBarHeight != null && fabPosition != FabPosition.EndOverlay) {
                    bottomBarHeight
                } else {
                    bottomInset
                }
                padding + fabHeight + maxOf(bottomBarPadding, actualSlideMessageBottomHeight ?: 0)
            }

            // Uses the top bar height only when a top bar exists and topBarPadded is set;
            // otherwise it falls back to the top window inset.
            val topPadding = if (topBarPlaceables.size == 0 || !topBarPadded) {
                contentWindowInsets.asPaddingValues(subMeasureScope).calculateTopPadding()
            } else {
                topBarHeight.toDp()
            }
            // Uses the bottom bar height when a bar exists, and the bottom window inset otherwise.
            val bottomPadding = (if (bottomBarPlaceables.size == 0 || bottomBarHeight == null) {
                contentWindowInsets.asPaddingValues(subMeasureScope).calculateBottomPadding()
            } else {
                bottomBarHeight.toDp()
            })

            // Extra bottom space for the body so it can scroll clear of the FAB: two default
            // paddings in pixels plus the FAB height, converted back to dp.
            val fabPadding = if (fabPadded && fabPlaceables.size != 0) {
                (NpScaffoldDefaults.padding.toPx() * 2 + fabHeight).toDp()
            } else {
                0.dp
            }

            // Start and end padding come only from the window insets. All four values are written
            // before the body is subcomposed below.
            val paddingValues = contentWindowInsets.asPaddingValues(subMeasureScope)
            paddingValuesState.startPadding.value = paddingValues.calculateStartPadding(layoutDirection)
            paddingValuesState.endPadding.value = paddingValues.calculateEndPadding(layoutDirection)
            paddingValuesState.topPadding.value = topPadding
            paddingValuesState.bottomPadding.value = bottomPadding + fabPadding

            val mainContentPlaceable = NpLegacyScaffoldNpLegacySubcomposeScaffoldLayoutBodyContentPlaceablesClosure1x1x1(
                layoutWidth,
                layoutHeight,
                bodyContent,
                paddingValuesState
            )
            // The body gets loose constraints and is placed at the origin, so it relies on the
            // published padding to avoid the bars.
            val mainContentPlaceables = subcompose(NpScaffoldLayoutContent.MainContent, mainContentPlaceable)
                .fastMap { it.measure(looseConstraints) }

            val scaffoldPlacementBlock = ScaffoldPlacementBlock(
                mainContentPlaceables,
                topBarPlaceables,
                slideMessagePlaceables,
                bottomBarPlaceables,
                fabPlaceables,
                layoutWidth,
                slideMessageWidth,
                slideMessagePosition,
                layoutHeight,
                actualSlideMessageBottomHeight ?: 0,
                bottomBarHeight,
                fabXPosition,
                fabBottomPadding
            )
            // The placement block only positions the placeables; all sizes were fixed above.
            layout(layoutWidth, layoutHeight, placementBlock = scaffoldPlacementBlock)
        }
}
