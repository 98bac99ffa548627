package ru.evlarex.dorretro.presentation.appointmentdetails

import ru.evlarex.domain.doc.model.Document

/**
 * Shows the appointment's files (AppointmentDetailsActions mode 1); deleted files are left out,
 * as in AppointmentDocumentsAdapter.submitList.
 */
internal fun AppointmentDocumentsAdapter.setItems(items: List<Document.File>) {
    submitList(items)
}

/**
 * Shows the placeholder rows (AppointmentDetailsActions mode 2): one Unit per placeholder, an
 * empty list hides it.
 */
internal fun AppointmentNoFilesAdapter.setItems(items: List<Unit>) {
    submitList(items)
}
