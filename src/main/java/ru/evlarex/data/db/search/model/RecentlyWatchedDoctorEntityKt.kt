package ru.evlarex.data.db.search.model

import ru.evlarex.domain.common.model.Doctor

/**
 * Rebuilds a doctor from the stored row. Only what the row keeps is filled; workplaces and the
 * other details are empty, so the doctor is only fit for the recently-watched list.
 */
fun RecentlyWatchedDoctorEntity.toDoctor(): Doctor = Doctor(
    id = id,
    cityId = null,
    picture = picture,
    name = name,
    gender = gender?.toGender(),
    specialties = specialties,
    category = category,
    degree = degree,
    experience = experience,
    rating = rating,
    responsesCount = responsesCount,
    scoresCount = scoresCount,
    shareLink = null,
    favourite = favourite,
    workplace = null,
    workplacesTotal = null,
    distanceToUser = null,
    signType = null,
    remoteness = null,
    hasBestAward = null,
    shortName = name.orEmpty(),
    specialisations = null,
    education = null,
    educationAdditional = emptyList(),
    advantages = emptyList(),
    detailText = null,
    workplaces = emptyList(),
    workplacesLast = emptyList(),
    appointmentButton = null,
    hasPremiumWorkplaces = null,
    hasPolyclinicWorkplaces = null,
    morePointsPromoParticipation = null,
    isTelemedFavorite = false,
    psychologyApproaches = emptyList(),
    consultationTopics = emptyList(),
    isWorkInSeveralCities = false,
    hasHigherEducation = false,
)
