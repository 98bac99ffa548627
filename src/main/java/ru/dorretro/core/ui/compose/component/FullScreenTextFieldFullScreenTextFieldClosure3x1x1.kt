/*
 * Runs as the coroutine body launched on each size change of the full-screen text field. It works
 * on a snapshot of the layout state, the text value, the new size, the scroll state and the
 * padding. When the field has shrunk below its last recorded height, and the cursor line fits the
 * old bottom edge but falls below the new one, it scrolls down just far enough to put the line's
 * bottom on the new edge. It then records the new height, which the selection effect also reads.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/** Keeps the cursor in view after the field has been resized, then remembers the new height. */
internal class FullScreenTextFieldFullScreenTextFieldClosure3x1x1(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val textFieldValue: TextFieldValue,
    private val size: IntSize,
    private val scrollState: ScrollState,
    private val paddingPx: Float,
    private val containerHeightPx: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no layout yet, it returns before recording the height, so the stored height keeps
        // its earlier value.
        val layout = layoutResult.value ?: return
        val multiParagraph = layout.multiParagraph
        val visibleAreaHeight = size.height.toFloat()
        val currentScroll = scrollState.value.toFloat()

        val isVisible =
            isCursorVisible(
                textFieldValue,
                layout,
                visibleAreaHeight,
                currentScroll - paddingPx,
            )
        if (!isVisible) {
            // Only a shrink is handled, with the old height taken as the previous visible extent.
            // A growing or unchanged size just records the height.
            if (containerHeightPx.intValue > size.height) {
                val textHeight = containerHeightPx.intValue.toFloat()
                val scrollOffset = scrollState.value - paddingPx
                // The offset may point past the laid out text; fall back to the previous one
                val cursorLine =
                    try {
                        multiParagraph.getLineForOffset(textFieldValue.selection.end)
                    } catch (e: IllegalArgumentException) {
                        System.err.println("Corrected Wrong Offset!")
                        multiParagraph.getLineForOffset(textFieldValue.selection.end - 1)
                    }
                val maxScrollValue = textHeight - visibleAreaHeight
                val lineBottom = multiParagraph.getLineBottom(cursorLine)

                val scrollToMake: Float = when {
                    // The line bottom must lie within the old lower edge and at or below the new
                    // one. Otherwise the cursor was already hidden before the resize, and no
                    // scroll is made.
                    lineBottom <= textHeight + scrollOffset && visibleAreaHeight + scrollOffset <= lineBottom ->
                        maxScrollValue - (textHeight - (lineBottom - scrollOffset))
                    else -> 0f
                }

                scrollState.scrollBy(scrollToMake)
            }
        }

        // Recorded after any scroll, so the next resize compares against this height and the
        // selection effect uses it as the container height.
        containerHeightPx.intValue = size.height
    }
}
