/*
 * A text view with font padding turned off and a 6dp gap between its text and compound drawables,
 * converted to pixels for the screen density.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads
import ru.dorretro.core.ui.utils.DimensUtils

class RtaTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {
    init {
        includeFontPadding = false
        compoundDrawablePadding = DimensUtils.dpToPx(context, 6f)
    }
}
