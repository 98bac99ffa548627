/*
 * Turns a created-appointment response, an optional online consultation and optional preparation
 * info into the values the button success screen reads. Every field except event is computed once,
 * in the constructor; event reads a Compose mutable state, so reads during composition are
 * tracked.
 */
package ru.dorretro.feature.appointment.screen.success.btn.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

import java.util.Locale

import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.model.UiEvent

@Stable
internal class BtnSuccessDataImpl(
    createdAppointment: CreateAppointmentResponse,
    consultation: OnlineConsultation?,
    info: ServicePrepareInfo?,
    showEvent: Boolean,
) : BtnSuccessData {

    /**
     * A null consultation or a null flag both give false.
     */
    override val isOnlineConsultation = consultation?.isOnlineConsultation == true

    /**
     * Trims the text and uppercases only its first character, e.g. " tomorrow" becomes "Tomorrow";
     * a null text leaves title null.
     */
    override val title = createdAppointment.callbackTimeText?.run {
        trim().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    /**
     * Kept only when the text is not blank and digitsOnly of it is not blank; otherwise note is
     * null.
     */
    override val note = createdAppointment.callbackFromText?.takeIf {
        it.isNotBlank() && digitsOnly(it).isNotBlank()
    }

    override val count = createdAppointment.pointsReceived

    /**
     * True when info, its prepareInfo, or the text itself is null or blank.
     */
    override val isInfoEmpty = info?.prepareInfo.isNullOrBlank()

    private val eventState = mutableStateOf<UiEvent<Unit>?>(
        value = if (createdAppointment.suggestSavePatient != true && showEvent) {
            UiEvent(Unit)
        } else {
            null
        },
    )

    override val event by eventState
}
