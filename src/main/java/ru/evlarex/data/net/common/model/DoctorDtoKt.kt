/*
 * Converts a network doctor record into the domain Doctor. Most fields pass through unchanged.
 * Missing lists become empty lists, missing flags become false, and a missing short name becomes
 * an empty string. Nested records go through their own converters, such as toGender, toWorkplace,
 * toIdWithName and toAdvantages.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Doctor

/**
 * toAdvantages receives hasBestAward in its raw form, while the Doctor field defaults it to false.
 * Consultation topics that convert to null are dropped by mapNotNull, and the == true check turns
 * any hasHigherEducation value other than true into false.
 */
fun DoctorDto.toDoctor(): Doctor = Doctor(
  id = id,
  cityId = cityId,
  picture = picture,
  name = name,
  gender = gender.toGender(),
  specialties = specialties?.map { it.toSpecialty() } ?: listOf(),
  category = category,
  degree = degree,
  experience = experience,
  rating = rating,
  responsesCount = responsesCount,
  scoresCount = scoresCount,
  shareLink = shareLink,
  favourite = favourite ?: false,
  workplace = workplace?.toWorkplace(),
  workplacesTotal = workplacesTotal,
  distanceToUser = distanceToUser,
  signType = signType.toSignType(),
  remoteness = remoteness.toRemoteness(),
  hasBestAward = hasBestAward ?: false,
  shortName = shortName ?: "",
  specialisations = specialisations,
  education = education,
  educationAdditional = educationAdditional ?: listOf(),
  advantages = advantages?.toAdvantages(hasBestAward) ?: listOf(),
  detailText = detailText,
  workplaces = workplaces?.map { it.toWorkplace() } ?: listOf(),
  workplacesLast = workplacesLast ?: listOf(),
  appointmentButton = appointmentButton?.toAppointmentButton(),
  hasPremiumWorkplaces = hasPremiumWorkplaces,
  hasPolyclinicWorkplaces = hasPolyclinicWorkplaces,
  morePointsPromoParticipation = morePointsPromoParticipation.toPointsPromoParticipation(
    inMorePointsPromoInProfile = inMorePointsPromo
  ),
  isTelemedFavorite = isTelemedFavorite ?: false,
  psychologyApproaches = psychologyApproaches?.map { it.toIdWithName() } ?: emptyList(),
  consultationTopics = consultationTopics?.mapNotNull { it.toConsultationTopic() } ?: emptyList(),
  isWorkInSeveralCities = isWorkInSeveralCities ?: false,
  hasHigherEducation = hasHigherEducation == true
)
