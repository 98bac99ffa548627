/*
 * Turns a phone-call opening into an AppointmentByCallEvent for SendCallOpenUseCase and collects
 * the resulting flow in the injected scope, so the caller returns at once. Failures are only
 * logged.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.appointments.model.AppointmentByCallEvent
import timber.log.Timber

/**
 * The injected scope owns each launched collection, and cancelling it stops any pending sends.
 */
public class AppointmentByCallLoggerImpl(
    private val sendCallOpenUseCase: SendCallOpenUseCase,
    private val coroutineScope: CoroutineScope
) : AppointmentByCallLogger {

    override fun logPhoneCall(
        clinicId: Int?,
        phone: String?,
        promotionId: Int?,
        doctorId: Int?,
        serviceId: Int?
    ) {
        // Nothing is sent unless both clinic and phone are known; for example, clinicId=5 with
        // phone=null produces no event.
        if (clinicId != null && phone != null) {
            // шлем событие открытия звонка
            sendCallOpenUseCase.invoke(
                AppointmentByCallEvent(
                    clinicId = clinicId,
                    phone = phone,
                    promotionId = promotionId,
                    doctorId = doctorId,
                    serviceId = serviceId,
                    selectionId = null,
                    listingParams = null
                )
            ).onEach {
                // Successful emissions are ignored and failures go only to a debug log, so callers
                // never see errors.
                it.onFailure { throwable ->
                    // просто логируем сбой
                    Timber.d(throwable)
                }
            }.launchIn(coroutineScope)
        }
    }
}
