/*
 * The result shown for a chosen workplace, in one of three forms. It is either a booking button
 * with waiting-list and online-consultation flags, a phone number to call, or a list of
 * appointments with hints and an optional selected date. Each form carries the Workplace it
 * belongs to.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace.model

import androidx.compose.runtime.Immutable

import java.time.LocalDate

import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel

@Immutable
sealed interface SelectedWorkplaceAppointmentData {

    @Immutable
    data class Btn(
        val workplace: Workplace,
        val isWaitingList: Boolean,
        val isOnlineConsultation: Boolean,
        val appointmentButton: AppointmentButtonUiModel,
    ) : SelectedWorkplaceAppointmentData

    @Immutable
    data class Call(
        val workplace: Workplace,
        val phoneNumber: String,
    ) : SelectedWorkplaceAppointmentData {
        /**
         * Formatted once, when the object is built. Because it is a body property, it is left out
         * of equals, hashCode and copy.
         */
        val formattedPhone = CommonInfoSetter.formatPhone(phoneNumber)
    }

    @Immutable
    data class Rta(
        val workplace: Workplace,
        val appointments: List<*>,
        val appointmentHints: List<AppointmentHintModel>,
        val selectedDate: LocalDate?,
    ) : SelectedWorkplaceAppointmentData
}
