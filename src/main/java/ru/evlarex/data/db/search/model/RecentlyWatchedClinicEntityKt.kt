package ru.evlarex.data.db.search.model

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.WorkSchedule

/**
 * Rebuilds a clinic from the stored row. Only what the row keeps is filled (one photo, one phone,
 * one metro station); every other part is empty, so the clinic is only fit for the recently-watched
 * list.
 */
fun RecentlyWatchedClinicEntity.toClinic(): Clinic = Clinic(
    id = id,
    cityId = null,
    photos = listOfNotNull(picture),
    name = name,
    foundYear = null,
    rating = rating,
    responsesCount = responseCount,
    scoresCount = scoresCount,
    advantages = emptyList(),
    detailText = "",
    address = address,
    addressComment = "",
    phones = listOfNotNull(phone?.let { Phone(text = it, number = it) }),
    coords = Coords.ZERO,
    metroStations = listOfNotNull(metroStation?.toDomain()),
    cityDistricts = emptyList(),
    shareLink = "",
    favourite = favorite,
    hasAppointment = false,
    parentClinic = null,
    affiliatedClinics = emptyList(),
    daughterClinics = emptyList(),
    workSchedule = WorkSchedule(todayWorkTime = null, workTime = emptyList(), extendedWorkTime = emptyList()),
    services = emptyList(),
    prices = emptyList(),
    callbackTimeText = null,
    distanceToUser = null,
    hasRta = hasRta ?: false,
    hasSignBtn = hasSignBtn ?: false,
    hasCallBtn = hasCallBtn ?: false,
    ownType = null,
    ageType = null,
    serviceOnMap = null,
    remoteness = null,
    isNetClinic = false,
    promotion = null,
    signType = null,
    isReadOnlyRta = null,
    appointmentButton = null,
    hasBestAward = null,
    morePointsPromoParticipation = null,
    city = null,
)
