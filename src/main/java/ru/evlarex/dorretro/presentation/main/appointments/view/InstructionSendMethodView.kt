/*
 * Clickable, focusable rounded button with an icon over a label; both may be supplied by the
 * iconText and buttonIcon XML attributes.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewInstructionSendMethodBinding

class InstructionSendMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    init {
        // Kept local, since nothing after construction changes the icon or label.
        val binding = ViewInstructionSendMethodBinding.inflate(LayoutInflater.from(context), this)

        val padding = resources.getDimensionPixelOffset(R.dimen.dp8)
        // Set after the superclass has read the XML attributes, so these override any orientation,
        // padding or background given in the layout file.
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
        background = context.getDrawable(R.drawable.oval12)
        setPadding(0, padding, 0, padding)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.InstructionSendMethodView,
            0,
            0,
        ).apply {
            // A missing attribute leaves the label or icon from the inflated layout unchanged.
            getString(R.styleable.InstructionSendMethodView_iconText)?.let {
                binding.text.text = it
            }
            getDrawable(R.styleable.InstructionSendMethodView_buttonIcon)?.let {
                binding.icon.setImageDrawable(it)
            }
            recycle()
        }
    }
}
