/*
 * Applies text, inherited alignment, an appearance and a color to an AccurateWidthTextView each
 * time it is invoked.
 */
package ru.dorretro.core.ui.compose.component

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import ru.dorretro.core.ui.view.AccurateWidthTextView

internal class TextViewStyler(
    private val text: String,
    private val textAppearance: Int,
    private val color: Color,
) : (AccurateWidthTextView) -> Unit {

    override fun invoke(accurateWidthTextView: AccurateWidthTextView) {
        accurateWidthTextView.text = text
        accurateWidthTextView.textAlignment = View.TEXT_ALIGNMENT_INHERIT
        accurateWidthTextView.setTextAppearance(textAppearance)
        // Setting the color last keeps it from being replaced by the appearance's own text color.
        accurateWidthTextView.setTextColor(color.toArgb())
    }
}
