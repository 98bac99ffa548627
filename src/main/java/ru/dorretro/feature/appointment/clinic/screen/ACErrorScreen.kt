/*
 * The composable shows the shared appointment error screen for the clinic flow. It takes the
 * clinic's first phone from the injected ACFlowRepository and wires the call action to
 * AppointmentCaller, tagged as the booking-error screen. The retry and choose-another-time
 * callbacks pass through unchanged.
 */
package ru.dorretro.feature.appointment.clinic.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.compose.koinInject
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Phone
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.screen.AppointmentErrorScreen

@Composable
internal fun ACErrorScreen(
  throwable: Throwable,
  onRetryClick: () -> Unit,
  onChooseAnotherTimeClick: () -> Unit,
  modifier: Modifier,
  paddings: PaddingValues,
) {
  val flowRepository = koinInject<ACFlowRepository>()
  val appointmentCaller = koinInject<AppointmentCaller>()
  // This is null when the clinic has no phones, and the value is passed to the error screen as is.
  val clinicPhone = flowRepository.clinic.phones.firstOrNull()
  // Keyed on the caller so the lambda keeps its identity across recompositions; it calls
  // whichever phone the error screen passes back.
  val appointmentRouteHandler: (String) -> Unit = remember(appointmentCaller) {
    { phone: String -> appointmentCaller.makeCall(phone, ActiveScreenType.BOOKING_ERROR) }
  }
  AppointmentErrorScreen(
    throwable = throwable,
    phone = clinicPhone,
    onRetryClick = onRetryClick,
    onCallClick = appointmentRouteHandler,
    onChooseAnotherTimeClick = onChooseAnotherTimeClick,
    modifier = modifier,
    contentPadding = paddings,
  )
}
