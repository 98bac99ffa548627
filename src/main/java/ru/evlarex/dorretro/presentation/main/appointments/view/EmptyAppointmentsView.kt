/*
 * Empty-state block with an optional image and message, configured from XML attributes or at
 * runtime through three properties whose setters push each value into the inflated layout.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewEmptyAppointmentsBinding

class EmptyAppointmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewEmptyAppointmentsBinding.inflate(LayoutInflater.from(context), this)

    var showImage: Boolean = false
        set(value) {
            field = value
            // Invisible rather than gone, so the image keeps its space and the text does not
            // shift.
            binding.img.isInvisible = !value
        }

    var text: String = ""
        set(value) {
            field = value
            // A blank value, such as "" or " ", collapses the text row and leaves the previous
            // text on it.
            val isEmpty = value.isBlank()
            if (!isEmpty) {
                binding.text.text = value
            }
            binding.text.isGone = isEmpty
        }

    @DrawableRes
    var drawableResId: Int = 0
        set(value) {
            field = value
            binding.img.setImageResource(value)
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyAppointmentsView,
            0,
            0,
        ).apply {
            // Values go through the setters. A missing showImage hides the image, and a missing
            // emptyText keeps "" and collapses the text row. recycle releases the TypedArray.
            showImage = getBoolean(R.styleable.EmptyAppointmentsView_showImage, false)

            text = getString(R.styleable.EmptyAppointmentsView_emptyText) ?: text

            drawableResId = getResourceId(R.styleable.EmptyAppointmentsView_emptyImageDrawable, drawableResId)

            recycle()
        }
    }
}
