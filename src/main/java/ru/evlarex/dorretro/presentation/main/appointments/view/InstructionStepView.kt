/*
 * Vertical instruction step showing a title over a description; each property setter writes
 * straight into the inflated layout.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.evlarex.dorretro.databinding.ViewInstructionStepBinding

class InstructionStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    var title: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * Typed as CharSequence so that spanned text is shown as is.
     */
    var description: CharSequence = ""
        set(value) {
            field = value
            binding.description.text = value
        }

    /**
     * Declared after the properties, which still works because their default values do not run the
     * setters.
     */
    private val binding = ViewInstructionStepBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
