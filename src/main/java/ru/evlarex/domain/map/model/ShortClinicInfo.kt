/*
 * Summarizes a clinic as a Parcelable value that Android bundles and intents can carry.
 * ShortWorkplaceInfo nests it, and toWorkplace expands it into a full Clinic whose extra fields
 * are left empty or null.
 */
package ru.evlarex.domain.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.Phone

@Parcelize
data class ShortClinicInfo(
  val clinicId: Int?,
  val clinicName: String?,
  val picture: String?,
  val address: String?,
  val rating: Float,
  val responsesCount: Int,
  val scoresCount: Int?,
  val favourite: Boolean,
  val phones: List<Phone>,
  val hasRta: Boolean,
  val hasSignBtn: Boolean,
  val hasCallBtn: Boolean,
  val coords: Coords,
) : Parcelable {

  /**
   * Replaces the generated data-class string so that clinicId prints as id and clinicName as name.
   * Null fields print as the text null.
   */
  override fun toString(): String {
    return "ShortClinicInfo(" +
      "id=$clinicId, " +
      "name=$clinicName, " +
      "picture=$picture, " +
      "address=$address, " +
      "rating=$rating, " +
      "responsesCount=$responsesCount, " +
      "scoresCount=$scoresCount, " +
      "favourite=$favourite, " +
      "phones=$phones, " +
      "hasRta=$hasRta, " +
      "hasSignBtn=$hasSignBtn, " +
      "hasCallBtn=$hasCallBtn, " +
      "coords=$coords" +
      ")"
  }
}
