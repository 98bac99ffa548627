/*
 * A vertical panel that shows appointment preparation text on a rounded background. The panel
 * hides itself whenever the text is null or blank.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewAppointmentPrepareBinding

internal class AppointmentPrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(
    context,
    attrs
) {

    private val binding: ViewAppointmentPrepareBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_appointment_prepare, this)
        // Binding happens after inflate has attached the layout's children to this view, so bind
        // can find them.
        binding = ViewAppointmentPrepareBinding.bind(this)
        orientation = VERTICAL

        setBackgroundResource(R.drawable.np_bg_extra_light_secondary_24_16dp)
    }

    fun setData(prepareInfo: String?) {
        val isDataValid = !prepareInfo.isNullOrBlank()
        if (prepareInfo != null && isDataValid) {
            binding.descriptionText.text = prepareInfo
        }
        // Visibility follows the same check as the text. For example, "  " hides the panel and
        // keeps the previous text.
        isVisible = isDataValid
    }
}
