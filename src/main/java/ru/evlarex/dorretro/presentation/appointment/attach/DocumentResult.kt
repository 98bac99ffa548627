package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.events.MedDocsFileType

/**
 * Parcelable attach result holding the appointment id, the chosen file name and the analytics file
 * type.
 */
@Parcelize
data class DocumentResult(val appointmentId: Int, val fileName: String, val fileType: MedDocsFileType) : Parcelable
