/*
 * Carries a search's optional filters and links as one Parcelable value that can be passed between
 * Android components; any field may be null.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.payments.model.TariffsSwitchCode

@Parcelize
@Keep
data class SearchParams(
  val id: Int?,
  val cityId: Int?,
  val categoryId: Int?,
  val serviceId: Int?,
  val specialtyId: Int?,
  val symptomId: Int?,
  val viewLink: String?,
  val shareLink: String?,
  val age: AgeType?,
  val gender: Gender?,
  val withAppointment: Boolean?,
  val specializationId: Int?,
  val onlineConsultation: OnlineConsultation?,
  val approachId: Int?,
  val options: List<TariffsSwitchCode>?,
  val action: SearchParamsAction?,
  val address: String?
) : Parcelable {

  // First non-null selection id; cityId is not a selection
  val selectionId: Int?
    get() {
      // With id null, categoryId 5 and serviceId 7 this gives 5; onlineConsultation's serviceId is
      // tried last, and the result is null only if every listed value is null.
      return id ?: categoryId ?: serviceId ?: specialtyId
      ?: symptomId ?: specializationId
      ?: approachId
      ?: onlineConsultation?.serviceId
    }
}
