// Stand-in for the placeholder library's modifier (io.github.obvodor.placeholder.foundation), which
// no registry here serves; its highlight types are in the tree (PlaceholderHighlight, Fade,
// PlaceholderDefaults). While visible, the element is drawn as a plain shape of the given colour in
// place of its content; the highlight is taken but not animated.
package io.github.obvodor.placeholder.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline

fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight? = null,
): Modifier = drawWithContent {
    if (visible) {
        drawOutline(shape.createOutline(size, layoutDirection, this), color)
    } else {
        drawContent()
    }
}
