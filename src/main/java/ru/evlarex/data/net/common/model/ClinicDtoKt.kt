/*
 * Converts a network ClinicDto into the domain Clinic model in one pass. Missing lists become
 * empty, missing strings become "", missing flags become false and missing coordinates become
 * Coords.ZERO, so the domain side sees fewer nulls. Parent, affiliated and daughter clinics go
 * through this same function, so the whole nested tree is converted at once.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.data.net.clinics.model.toClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.WorkSchedule

/**
 * parentClinic, affiliatedClinics and daughterClinics each call toClinic again, so the conversion
 * goes as deep as the DTO is nested. A DTO whose parent and lists are null ends the recursion
 * there, giving a null parent and two empty lists.
 */
fun ClinicDto.toClinic(): Clinic {
  // foundYear, rating, ownType and distanceToUser are passed through as they are. hasBestAward is
  // read twice: it feeds the advantages mapping, and it also sets the boolean field, where null
  // becomes false. Three separate schedule fields are gathered into one WorkSchedule.
  return Clinic(
    id = id,
    cityId = cityId,
    photos = photos ?: emptyList(),
    name = name.orEmpty(),
    foundYear = foundYear,
    rating = rating,
    responsesCount = responsesCount,
    scoresCount = scoresCount,
    advantages = advantages?.toAdvantages(hasBestAward) ?: emptyList(),
    detailText = detailText.orEmpty(),
    address = address.orEmpty(),
    addressComment = addressComment.orEmpty(),
    phones = phones?.map { it.toPhone() } ?: emptyList(),
    coords = coords?.toCoords() ?: Coords.ZERO,
    metroStations = metroStations?.map { it.toMetroStation() } ?: emptyList(),
    cityDistricts = cityDistricts?.map { it.toCityDistrict() } ?: emptyList(),
    shareLink = shareLink.orEmpty(),
    favourite = favourite ?: false,
    hasAppointment = hasAppointment ?: false,
    parentClinic = parentClinic?.toClinic(),
    affiliatedClinics = affiliatedClinics?.map { it.toClinic() } ?: emptyList(),
    daughterClinics = daughterClinics?.map { it.toClinic() } ?: emptyList(),
    workSchedule = WorkSchedule(
      todayWorkTime = todayWorkTime,
      workTime = workTime?.map { it.toWorkTime() } ?: emptyList(),
      extendedWorkTime = extendedWorkTime?.map { it.toWorkTime() } ?: emptyList()
    ),
    services = services?.map { it.toShortClinicServiceInfo() } ?: emptyList(),
    prices = prices?.map { it.toPrice() } ?: emptyList(),
    callbackTimeText = callbackTimeText,
    hasRta = hasRta ?: false,
    hasSignBtn = hasSignBtn ?: false,
    hasCallBtn = hasCallBtn ?: false,
    ownType = ownType,
    ageType = ageType,
    distanceToUser = distanceToUser,
    serviceOnMap = serviceOnMap?.toServiceOnMap(),
    remoteness = remoteness.toRemoteness(),
    isNetClinic = isNetClinic ?: false,
    promotion = promotion?.toClinicPromotion(),
    signType = signType.toSignType(),
    isReadOnlyRta = isReadOnlyRta,
    appointmentButton = appointmentButton?.toAppointmentButton(),
    hasBestAward = hasBestAward ?: false,
    morePointsPromoParticipation = morePointsPromoParticipation.toPointsPromoParticipation(inMorePointsPromo),
    city = city?.toIdWithName()
  )
}
