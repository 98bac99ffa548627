/*
 * Shows a multi-line BasicTextField that fills its parent, scrolls inside its own decoration box
 * and keeps the line holding the cursor in view. Each text layout is stored in remembered state,
 * so the scroll code can map the selection end to the top and bottom of a line. Two paths adjust
 * the scroll. A size-change callback launches the resize closure with a snapshot of the current
 * value and size. A LaunchedEffect keyed on the selection scrolls by the smallest amount that
 * brings the cursor line inside the last recorded container height. Both paths measure from the
 * scroll value minus the bottom padding in pixels, and both do nothing until a first layout
 * exists.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun FullScreenTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cursorBrush: SolidColor = SolidColor(NpTheme.colors.primaryGreenC),
    contentPadding: PaddingValues,
) {
    // The size-change lambda cannot suspend, so it launches the resize closure in this
    // composition-bound scope, where scrollBy can run.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Last field height in pixels, written only by the resize closure. It stays 0 until that
    // closure has run with a layout present, so the first resize never takes the closure's shrink
    // branch.
    val containerHeightPx = remember { mutableIntStateOf(0) }
    // Latest layout from onTextLayout. It is null before the first layout, and then both scroll
    // paths return early.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Bottom padding in pixels. It is subtracted from the scroll value to get the offset that line
    // positions are compared with: a scroll of 100 px with 20 px padding gives 80.
    val paddingPx = with(LocalDensity.current) {
        contentPadding.calculateBottomPadding().toPx()
    }

    // The modifier is rebuilt on each recomposition, so each launched closure holds the value from
    // that composition together with the new size.
    val finalModifier =
        modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                scope.launch(
                    block =
                        FullScreenTextFieldFullScreenTextFieldClosure3x1x1(
                            textLayoutResult,
                            value,
                            size,
                            scrollState,
                            paddingPx,
                            containerHeightPx,
                        ),
                )
            }

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = finalModifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = { layoutResult ->
            textLayoutResult.value = layoutResult
            onTextLayout(layoutResult)
        },
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Box(
                modifier =
                    Modifier
                        .verticalScroll(scrollState)
                        .padding(contentPadding),
            ) {
                // The scroll state drives this padded wrapper rather than the text itself, so both
                // scroll paths move it directly with scrollBy.
                innerTextField()
            }
        },
    )

    // Keyed on the selection, so it restarts, cancelling any scroll still running, each time the
    // cursor or selection changes. A text change that leaves the selection equal does not restart
    // it.
    LaunchedEffect(value.selection) {
        val layout = textLayoutResult.value ?: return@LaunchedEffect
        val multiParagraph = layout.multiParagraph
        // Uses the height recorded by the resize closure, not a fresh measurement. While that
        // height is 0, any line taller than zero counts as out of view.
        val containerHeight = containerHeightPx.intValue.toFloat()
        val currentScroll = scrollState.value.toFloat()

        val isVisible =
            isCursorVisible(
                value,
                layout,
                containerHeight,
                currentScroll - paddingPx,
            )
        if (!isVisible) {
            val scrollOffset = currentScroll - paddingPx
            // The offset may point past the laid out text; fall back to the previous one
            val cursorLine =
                try {
                    multiParagraph.getLineForOffset(value.selection.end)
                } catch (e: IllegalArgumentException) {
                    System.err.println("Corrected Wrong Offset!")
                    multiParagraph.getLineForOffset(value.selection.end - 1)
                }
            val lineTop = multiParagraph.getLineTop(cursorLine)
            val lineBottom = multiParagraph.getLineBottom(cursorLine)

            var scrollToMake = 0f
            // With a 600 px container and an offset of 80, a line top of 50 gives -30 (scroll up),
            // and a line bottom of 700 gives 700 - 680 = 20 (scroll down). When the top is above
            // the view, this branch wins even if the bottom is also below it.
            if (lineTop < scrollOffset) {
                scrollToMake = -(scrollOffset - lineTop)
            } else if (lineBottom > containerHeight + scrollOffset) {
                scrollToMake = lineBottom - (containerHeight + scrollOffset)
            }

            // When neither branch matched, the delta is 0 and the position stays unchanged.
            scrollState.scrollBy(scrollToMake)
        }
    }
}

/** Whether the line holding the cursor lies fully inside the visible area. */
fun isCursorVisible(
    textFieldValue: TextFieldValue,
    layoutResult: TextLayoutResult,
    visibleAreaHeight: Float,
    scrollOffset: Float,
): Boolean {
    val multiParagraph = layoutResult.multiParagraph
    // The offset may point past the laid out text; fall back to the previous one
    val cursorLine =
        try {
            // Only the selection end is checked, so with a range selected its start may still lie
            // outside the view.
            multiParagraph.getLineForOffset(textFieldValue.selection.end)
        } catch (e: IllegalArgumentException) {
            System.err.println("Corrected Wrong Offset!")
            multiParagraph.getLineForOffset(textFieldValue.selection.end - 1)
        }
    val lineBottom = multiParagraph.getLineBottom(cursorLine)
    val lineTop = multiParagraph.getLineTop(cursorLine)
    val lowerEdge = scrollOffset + visibleAreaHeight

    // Both edges are inclusive: with an offset of 80 and a height of 600, a line spanning 80 to
    // 680 counts as visible.
    return lineBottom <= lowerEdge && lineTop >= scrollOffset
}
