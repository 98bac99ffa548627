/*
 * Describes, as a parcelable sealed hierarchy, how an attachment flow for an appointment starts:
 * from a PDF pick, a photo pick or a gallery pick. Each variant carries the appointment id and
 * optional analytics params, so callers can branch exhaustively on the subtype.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams

internal sealed class AttachInputFlow : Parcelable {

  abstract val appointmentId: Int
  abstract val isReceipt: Boolean
  abstract val analyticsParams: AppointmentAttachAnalyticsParams?
  open val documentParams: AttachDocumentParams? = null

  @Parcelize
  data class PdfPickInput(
    override val appointmentId: Int,
    override val analyticsParams: AppointmentAttachAnalyticsParams?,
  ) : AttachInputFlow() {
    /**
     * Fixed in the body rather than taken in the constructor, so it is neither written to the
     * parcel nor compared by equals.
     */
    override val isReceipt: Boolean = false
  }

  @Parcelize
  data class PhotoPickInput(
      override val appointmentId: Int,
      override val analyticsParams: AppointmentAttachAnalyticsParams?,
      override val isReceipt: Boolean,
      override val documentParams: AttachDocumentParams,
  ) : AttachInputFlow()

  @Parcelize
  data class GalleryPickInput(
      override val appointmentId: Int,
      override val analyticsParams: AppointmentAttachAnalyticsParams?,
      override val isReceipt: Boolean,
      override val documentParams: AttachDocumentParams,
  ) : AttachInputFlow()
}
