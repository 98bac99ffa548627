/*
 * Inflates the phone button layout into this ConstraintLayout and applies 12dp padding on the top,
 * right and bottom, with none on the left. It then reads the showPlaceHolder XML attribute into
 * showPlaceholder, defaulting to false.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewPhoneButtonBinding

class PhoneButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewPhoneButtonBinding.inflate(LayoutInflater.from(context), this)
    var showPlaceholder: Boolean = false

    init {
        val padding = resources.getDimensionPixelOffset(R.dimen.size_12_dp)
        setPadding(
            0,
            padding,
            padding,
            padding,
        )
        // The typed array is recycled right after its single read, and an attribute missing from
        // XML yields DEFAULT_VALUE.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneButton, 0, 0)
        showPlaceholder = typedArray.getBoolean(R.styleable.PhoneButton_showPlaceHolder, DEFAULT_VALUE)
        typedArray.recycle()
    }

    private companion object {
        const val DEFAULT_VALUE = false
    }
}
