/*
 * Shows text in an AccurateWidthTextView embedded through AndroidView, passing the text, text
 * appearance and color to a TextViewStyler that serves as the view's update callback.
 */
package ru.dorretro.core.ui.compose.component

import ru.dorretro.core.ui.view.AccurateWidthTextView

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AccurateWidthText(
    text: String,
    @StyleRes textAppearance: Int,
    modifier: Modifier = Modifier,
    color: Color,
) {
    AndroidView(
        factory = ::AccurateWidthTextView,
        modifier = modifier,
        update = remember(text, textAppearance, color) {
            TextViewStyler(
                text = text,
                textAppearance = textAppearance,
                color = color
            )
        }
    )
}
