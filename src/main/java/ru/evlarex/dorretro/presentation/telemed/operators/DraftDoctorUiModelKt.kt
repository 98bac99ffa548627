/*
 * Converts a domain DraftDoctor into the list's UI model: fields are copied one to one, except
 * specialities, which two extraction calls turn into a list of names and a list of age types.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import ru.evlarex.domain.telemed.model.DraftDoctor
import ru.dorretro.core.ui.model.extractAgeTypes
import ru.dorretro.core.ui.model.extractSpecialityNames

/**
 * isButtonLoading keeps its default, so every converted model starts in the not-loading state.
 */
fun DraftDoctor.toDraftDoctorUiModel(): DraftDoctorUiModel = DraftDoctorUiModel(
    id = id,
    name = name,
    avatar = avatar,
    rating = rating,
    ratingsCount = ratingsCount,
    responsesCount = responsesCount,
    scoresCount = scoresCount,
    degree = degree,
    experience = experience,
    isOnline = isOnline,
    isTelemedFavourite = isTelemedFavourite,
    bestAward = bestAward,
    operatorId = operatorId,
    isCurrentShift = isCurrentShift,
    nextShift = nextShift,
    predictText = predictText,
    specialityNames = specialities.extractSpecialityNames(),
    specialityAgeTypes = specialities.extractAgeTypes(),
    minutesTillShiftStart = minutesTillShiftStart,
)
