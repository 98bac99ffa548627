/*
 * Holds a title, image, content color and background color for a section button. The three Int
 * setters ignore null so a field keeps its last value, and setting backgroundColor redraws the
 * view by replacing its background.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.evlarex.dorretro.R

class SectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var title: String? = null
    var titleImage: Int? = null
        set(value) {
            // Assigning null returns before the field is written, so titleImage = null after
            // titleImage = 5 leaves 5.
            value?: return
            field = value
        }

    var contentColor: Int? = null
        set(value) {
            value?: return
            field = value
        }

    var backgroundColor: Int? = null
        set(value) {
            value?: return
            field = value

            // A fresh drawable is loaded, tinted and set as this view's background; the tint
            // handles shape, gradient and color drawables only.
            val drawable = context.getDrawable(R.drawable.section_button_background)
            // Any other drawable type is still set as the background, but untinted.
            when(drawable) {
                is ShapeDrawable -> drawable.paint.color = value
                is GradientDrawable -> drawable.setColor(value)
                is ColorDrawable -> drawable.color = value
            }
            background = drawable
        }
}
