package ru.evlarex.dorretro.presentation.appointment.attach

import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams

interface AttachPickNameListener {

    val documentParams: AttachDocumentParams?

    val analyticsParams: AppointmentAttachAnalyticsParams?

    /**
     * The appointment and the kind of document the child names and uploads (AttachPickNameViewModel takes them in
     * these places); the host decides both.
     */
    val isReceipt: Boolean

    val appointmentId: Int

    /**
     * Called with the confirmed name and the type of the picked file.
     */
    fun onNameConfirmed(newName: String, fileType: MedDocsFileType)
}
