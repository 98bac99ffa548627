/*
 * Card button showing either the "myself" or the "relative" label, picked once from the
 * ptbIsMainPatient XML attribute. It starts with the secondary button look. setState highlights
 * the card only when the passed flag matches the kind of button it is; otherwise it returns to the
 * default look.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.card.MaterialCardView
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewPatientTypeButtonBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData

public class PatientTypeButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * The inflated layout is added into this card as its parent.
     */
    private val binding = ViewPatientTypeButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    private val isMainPatient: Boolean

    init {
        // The typed array is read once for the flag and recycled at the end of init.
        val a =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PatientTypeButtonView,
                defStyleAttr,
                0,
            )

        // When the attribute is absent the button counts as the main patient.
        isMainPatient = a.getBoolean(R.styleable.PatientTypeButtonView_ptbIsMainPatient, true)

        if (isMainPatient)
            binding.label.text = context.getString(R.string.label_patient_label_myself)
        else
            binding.label.text = context.getString(R.string.label_patient_label_relative)

        resetStyle()

        a.recycle()
    }

    /**
     * Default look: secondary background and text colors from the theme, and no check icon.
     */
    private fun resetStyle() {
        setCardBackgroundColor(context.resolveAttributeData(R.attr.color_bg_button_secondary))

        with(binding.label) {
            setTextColor(this@PatientTypeButtonView.context.resolveAttributeData(R.attr.color_text_btn_secondary))
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * For a button built with isMainPatient = true, setState(false) resets it, while
     * setState(true) selects it: the card takes the secondary text color as its background, the
     * label turns white and a check icon appears at its end.
     */
    fun setState(isMainPatient: Boolean) {
        if (isMainPatient != this.isMainPatient) {
            resetStyle()
            return
        }

        setCardBackgroundColor(context.resolveAttributeData(R.attr.color_text_btn_secondary))

        with(binding.label) {
            setTextColor(Color.WHITE)
            val drawable = AppCompatResources.getDrawable(this@PatientTypeButtonView.context, R.drawable.ic_check_patient)
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }
}
