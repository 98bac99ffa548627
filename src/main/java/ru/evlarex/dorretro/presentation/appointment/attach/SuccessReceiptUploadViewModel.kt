/*
 * Holds the document params, the optional analytics params and the analytics logger that the
 * success receipt fragment reads to choose its title and log its view.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams

internal class SuccessReceiptUploadViewModel(
    val documentParams: AttachDocumentParams,
    val analyticsParams: AppointmentAttachAnalyticsParams?,
    val analyticsLogger: AnalyticsLogger
) : ViewModel()
