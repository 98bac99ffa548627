package ru.evlarex.domain.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AppointmentButton
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.ServiceOnMap
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.common.model.SignType
import ru.evlarex.domain.common.model.WorkSchedule

/**
 * Клиника, отображаемая на карте
 */
@Parcelize
data class ClinicOnMap(
  val id: Int?,
  val cityId: Int?,
  val photos: List<String>,
  val name: String,
  val foundYear: Int?,
  val rating: Float?,
  val responsesCount: Int?,
  val scoresCount: Int?,
  val advantages: List<Advantage>,
  val detailText: String,
  val address: String,
  val phones: List<Phone>,
  val coords: Coords,
  val metroStations: List<MetroStation>,
  val cityDistricts: List<CityDistrict>,
  val shareLink: String,
  val favourite: Boolean,
  val hasAppointment: Boolean,
  val parentClinic: Clinic?,
  val affiliatedClinics: List<Clinic>,
  val daughterClinics: List<Clinic>,
  val workSchedule: WorkSchedule,
  val services: List<ShortClinicServiceInfo>,
  val prices: List<PriceOnMap>,
  val callbackTimeText: String?,
  val distanceToUser: String?,
  val hasRta: Boolean,
  val hasSignBtn: Boolean,
  val hasCallBtn: Boolean,
  val ownType: String?,
  val ageType: String?,
  val serviceOnMap: ServiceOnMap?,
  val remoteness: Remoteness?,
  val isNetClinic: Boolean,
  val promotion: ClinicPromotion?,
  val signType: SignType?,
  val isReadOnlyRta: Boolean?,
  val appointmentButton: AppointmentButton?
) : Parcelable {

  /**
   * Converts this map model into a Clinic so code that works with Clinic can use a clinic picked
   * on the map. Every field is passed through unchanged. A null id stays null, so callers of the
   * result must still handle a missing id. Any field added to either
   * class has to be mapped here by hand, or the Clinic will not carry it.
   */
  fun toClinic(): Clinic {
    // ClinicOnMap has no address comment, so addressComment is always set to an empty string.
    return Clinic(
      id = id,
      cityId = cityId,
      photos = photos,
      name = name,
      foundYear = foundYear,
      rating = rating,
      responsesCount = responsesCount,
      scoresCount = scoresCount,
      advantages = advantages,
      detailText = detailText,
      address = address,
      addressComment = "",
      phones = phones,
      coords = coords,
      metroStations = metroStations,
      cityDistricts = cityDistricts,
      shareLink = shareLink,
      favourite = favourite,
      hasAppointment = hasAppointment,
      parentClinic = parentClinic,
      affiliatedClinics = affiliatedClinics,
      daughterClinics = daughterClinics,
      workSchedule = workSchedule,
      services = services,
      prices = prices.map {
        // Each PriceOnMap becomes exactly one Price, in the same order, so an empty prices list
        // gives an empty list. All price fields keep their names; a map price has no id.
        Price(
          priceId = null,
          name = it.name,
          serviceId = it.serviceId,
          specialityId = it.specialityId,
          price = it.price,
          priceOld = it.priceOld,
          discountPercent = it.discountPercent,
          shouldShowPrice = it.shouldShowPrice,
          excludedServices = it.excludedServices,
          includedServices = it.includedServices,
          isCheckup = it.isCheckup
        )
      },
      callbackTimeText = callbackTimeText,
      distanceToUser = distanceToUser,
      hasRta = hasRta,
      hasSignBtn = hasSignBtn,
      hasCallBtn = hasCallBtn,
      ownType = ownType,
      ageType = ageType,
      serviceOnMap = serviceOnMap,
      remoteness = remoteness,
      isNetClinic = isNetClinic,
      promotion = promotion,
      signType = signType,
      isReadOnlyRta = isReadOnlyRta,
      appointmentButton = appointmentButton,
      hasBestAward = null,
      morePointsPromoParticipation = null,
      city = null
    )
  }
}
