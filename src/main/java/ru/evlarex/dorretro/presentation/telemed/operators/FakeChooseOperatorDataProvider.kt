/*
 * Builds a sample DraftDoctorUiModel: names, counts and texts are fixed, while the online,
 * favourite and award flags come from the caller. Specialities are taken from a common fake
 * doctor, and the online flag also sets isCurrentShift and decides whether the reply forecast text
 * is filled or empty.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.extractAgeTypes
import ru.dorretro.core.ui.model.extractSpecialityNames

object FakeChooseOperatorDataProvider {

  fun create(
      isOnline: Boolean,
      isTelemedFavourite: Boolean,
      bestAward: Boolean,
  ): DraftDoctorUiModel {
    // Only this doctor's specialties are used; its other fields are ignored.
    val doctor = FakeCommonDataProvider.fakeDoctor(15829)
    return DraftDoctorUiModel(
        id = 1,
        name = "Петров Андрей Николаевич",
        avatar =
            "https://images.example/avatar.png?width=1024&height=1024&position=top&mode=fit",
        rating = 4.5f.toString(),
        ratingsCount = 5,
        responsesCount = 74,
        scoresCount = 15,
        degree = "Высшая категория",
        experience = 28,
        isOnline = isOnline,
        isTelemedFavourite = isTelemedFavourite,
        bestAward = bestAward,
        operatorId = 2,
        isCurrentShift = isOnline,
        nextShift = "Врач будет на смене завтра с 16:00 до 20:00",
        predictText = if (isOnline) "Врач ответит через 15-30 мин" else "",
        specialityNames = doctor.specialties.extractSpecialityNames(),
        specialityAgeTypes = doctor.specialties.extractAgeTypes(),
        minutesTillShiftStart = 0,
    )
  }
}
