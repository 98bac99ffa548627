package ru.evlarex.dorretro.presentation.appointment.attach

import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams

interface AttachPickNameListener {

    val documentParams: AttachDocumentParams

    val analyticsParams: AppointmentAttachAnalyticsParams

    val isNameRequired: Boolean
    /**
     * Values the child uses to check the entered name; the host decides both.
     */
    val maxNameLength: Int

    /**
     * Called with the confirmed name and the type of the picked file.
     */
    fun onNameConfirmed(newName: String, fileType: MedDocsFileType)
}
