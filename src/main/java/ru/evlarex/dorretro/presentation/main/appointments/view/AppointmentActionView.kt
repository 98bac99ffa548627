/*
 * A button-like view that shows an icon above a title, plus a count badge. It is configured from
 * XML attributes or by setting its properties. Each property setter writes straight into the
 * inflated binding, so the init block must assign the binding before it reads the styled
 * attributes that go through those setters.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewAppointmentActionBinding

class AppointmentActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private val binding: ViewAppointmentActionBinding

    var icon: Drawable? = null
        set(value) {
            field = value
            // The drawable goes in the top slot, sized to its intrinsic bounds, with no drawable
            // on the other sides.
            binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(null, value, null, null)
        }
    var text: String? = ""
        set(value) {
            field = value
            binding.textTitle.text = value
        }
    var total: Int = 0
        set(value) {
            field = value
            with(binding.textTotal) {
                // The badge shows only for positive counts: total = 3 shows "3", while 0 or a
                // negative value hides it.
                isVisible = value > 0
                text = value.toString()
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_appointment_action, this)

        binding = ViewAppointmentActionBinding.bind(this)

        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.bg_tuneable_button_outline_prmary_4dp)

        context.obtainStyledAttributes(attrs, R.styleable.AppointmentActionView).apply {
            icon = getDrawable(R.styleable.AppointmentActionView_icon)
            text = getString(R.styleable.AppointmentActionView_text)
            total = getInt(R.styleable.AppointmentActionView_total, total)
        }.apply {
            recycle()
        }
    }
}
