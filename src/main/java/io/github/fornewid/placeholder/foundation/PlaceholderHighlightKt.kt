/*
 * Creates a fade highlight of the given color using the shared reversing spec b.
 */
package io.github.fornewid.placeholder.foundation

import androidx.compose.ui.graphics.Color

fun PlaceholderHighlight.Companion.fade(
    highlightColor: Color
): PlaceholderHighlight {
    return Fade(highlightColor, PlaceholderDefaults.b)
}
