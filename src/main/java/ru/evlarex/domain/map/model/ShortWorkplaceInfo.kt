/*
 * Pairs an optional workplace id with an optional clinic summary, appointment flags and button as
 * a Parcelable value. toWorkplace turns it into a partial Workplace.
 */
package ru.evlarex.domain.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppointmentButton
import ru.evlarex.domain.common.model.RtaId

@Parcelize
data class ShortWorkplaceInfo(
  val workplaceId: Int?,
  val clinic: ShortClinicInfo?,
  val rtaId: RtaId?,
  val hasRta: Boolean,
  val hasSignBtn: Boolean,
  val hasCallBtn: Boolean,
  val appointmentButton: AppointmentButton?,
) : Parcelable {

  /**
   * Prints workplaceId as id and embeds the nested clinic through ShortClinicInfo.toString.
   */
  override fun toString(): String {
    return "ShortWorkplaceInfo(" +
      "id=$workplaceId, " +
      "clinic=$clinic, " +
      "rtaId=$rtaId, " +
      "hasRta=$hasRta, " +
      "hasSignBtn=$hasSignBtn, " +
      "hasCallBtn=$hasCallBtn, " +
      "appointmentButton=$appointmentButton" +
      ")"
  }
}
