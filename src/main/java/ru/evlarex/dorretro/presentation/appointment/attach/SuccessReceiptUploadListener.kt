/*
 * Contract for a host activity that supplies document params and optional analytics params to the
 * success screen.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams

interface SuccessReceiptUploadListener {
    val documentParams: AttachDocumentParams
    val analyticsParams: AppointmentAttachAnalyticsParams?
}
