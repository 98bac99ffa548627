/*
 * UI model for the appointment button: its label and an optional bonus-point count. Both factories
 * use the button's own text when it is non-blank, and otherwise fall back to the default string
 * resource. A null bonuses value means no points are shown.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel

@Immutable
data class AppointmentButtonUiModel(
    val text: UiText,
    val bonuses: Int?,
) {
    companion object {
        fun fromClinic(
            clinic: Clinic,
            points: Int,
        ): AppointmentButtonUiModel {
            // The clinic's button alone decides the text and whether points appear. A null button
            // gives the default label with no bonuses.
            val button = clinic.appointmentButton
            val buttonText = button?.text
            val text = if (buttonText.isNullOrBlank()) {
                UiText.StringResource(R.string.appointmentButtonText)
            } else {
                UiText.Text(buttonText)
            }
            return AppointmentButtonUiModel(
                text = text,
                bonuses = if (button?.shouldShowPoints == true) points else null,
            )
        }

        fun fromWorkplace(
            workplace: Workplace?,
            model: AppointmentDoctorUiModel?,
            points: Int,
        ): AppointmentButtonUiModel {
            val button = workplace?.appointmentButton
            val buttonText = button?.text
            val text = if (buttonText.isNullOrBlank()) {
                UiText.StringResource(R.string.appointmentButtonText)
            } else {
                UiText.Text(buttonText)
            }
            // The label comes from the workplace, but point visibility comes from the doctor
            // model. A workplace flag set to true does not show points unless model also says so.
            return AppointmentButtonUiModel(
                text = text,
                bonuses = if (model?.appointmentButton?.shouldShowPoints == true) points else null,
            )
        }
    }
}
