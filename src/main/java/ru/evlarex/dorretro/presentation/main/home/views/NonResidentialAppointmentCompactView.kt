/*
 * Compact card for an appointment, inflated from its view binding into this ConstraintLayout. The
 * view has no bind method: the binding is exposed within the module so other code fills the views.
 * Listener declares the callbacks for an appointment click, a clinic click and a clinic phone
 * click.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.dorretro.databinding.ViewNonResidentialAppointmentCompactBinding

class NonResidentialAppointmentCompactView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {
    internal val binding =
        ViewNonResidentialAppointmentCompactBinding.inflate(LayoutInflater.from(context), this)

    interface Listener {
        fun onAppointmentClick(appointment: Appointment)
        // The id may be null; the clinic and the chosen phone are passed with it.
        fun onClinicPhoneClick(id: Int?, clinic: Clinic, phone: Phone)
        fun onClinicClick(clinic: Clinic)
    }
}
