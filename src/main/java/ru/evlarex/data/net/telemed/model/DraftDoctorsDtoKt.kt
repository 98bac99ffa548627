/*
 * Converts a network doctor into the domain model and fills defaults for missing values.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.data.net.common.model.SpecialtyDto
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.domain.telemed.model.DraftDoctor

/**
 * Returns null when id or operator_id is absent, because the elvis return leaves the whole
 * function mid-construction. For example, id 5 with no operator_id gives null. Missing strings
 * become empty. isOnline and isCurrentShift default to true, and the favourite and award flags
 * default to false.
 */
fun DraftDoctorDto.toDraftDoctor(): DraftDoctor? {
  return DraftDoctor(
    id = id ?: return null,
    name = name.orEmpty(),
    avatar = avatar.orEmpty(),
    rating = rating.orEmpty(),
    ratingsCount = ratingsCount,
    responsesCount = responsesCount,
    scoresCount = scoresCount,
    degree = degree.orEmpty(),
    experience = experience,
    isOnline = isOnline ?: true,
    isTelemedFavourite = isTelemedFavourite ?: false,
    bestAward = bestAward ?: false,
    operatorId = operatorId ?: return null,
    isCurrentShift = isCurrentShift ?: true,
    nextShift = nextShift.orEmpty(),
    predictText = predictText.orEmpty(),
    specialities = specialities.orEmpty().map(SpecialtyDto::toSpecialty),
    minutesTillShiftStart = minutesTillShiftStart,
  )
}
