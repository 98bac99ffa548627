/*
 * Creates a MaterialTextView with no XML attributes and applies the given appearance, color and
 * selectability.
 */
package ru.dorretro.core.ui.compose.component

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.textview.MaterialTextView

internal class MaterialTextViewFactory(
    private val textAppearance: Int,
    private val color: Color,
    private val selectable: Boolean,
) : (Context) -> TextView {

    override fun invoke(context: Context): TextView {
        val materialTextView = MaterialTextView(context, null)
        materialTextView.setTextAppearance(textAppearance)
        // The color is set after the appearance so that it overrides any text color the appearance
        // defines.
        materialTextView.setTextColor(color.toArgb())
        materialTextView.setTextIsSelectable(selectable)
        return materialTextView
    }
}
