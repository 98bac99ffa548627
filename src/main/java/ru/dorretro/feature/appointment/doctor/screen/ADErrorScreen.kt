/*
 * Fills the shared appointment error screen with the first clinic phone from the injected flow
 * repository. Its call button dials through AppointmentCaller, tagged with the booking-error
 * screen type. The retry and choose-another-time callbacks pass through unchanged.
 */
package ru.dorretro.feature.appointment.doctor.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Phone
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.screen.AppointmentErrorScreen

@Composable
internal fun ADErrorScreen(
    throwable: Throwable,
    onRetryClick: () -> Unit,
    onChooseAnotherTimeClick: () -> Unit,
    modifier: Modifier,
    values: PaddingValues,
) {
    val repository: ADFlowRepository = koinInject()
    val appointmentCaller: AppointmentCaller = koinInject()
    // This is null when the workplace, the clinic or the phone list is missing or empty, and it is
    // passed on as is.
    val clinicPhoneValue = repository.workplace?.clinic?.phones?.firstOrNull()
    val onAppointmentClick: (String) -> Unit = { phone ->
        appointmentCaller.makeCall(phone, ActiveScreenType.BOOKING_ERROR)
    }

    AppointmentErrorScreen(
        throwable = throwable,
        phone = clinicPhoneValue,
        onRetryClick = onRetryClick,
        onCallClick = onAppointmentClick,
        onChooseAnotherTimeClick = onChooseAnotherTimeClick,
        modifier = modifier,
        contentPadding = values,
    )
}
