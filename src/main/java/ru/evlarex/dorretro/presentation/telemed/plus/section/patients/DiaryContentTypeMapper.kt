/*
 * Gives every diary model the same ContentType.MedCardDiary whatever its fields, so the lazy list
 * can reuse compositions across all diary cards.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

/**
 * Тип содержимого для карточки дневника.
 */
class DiaryContentTypeMapper : (PatientProfileDiaryUiModel) -> Any {

  override fun invoke(model: PatientProfileDiaryUiModel): Any = ContentType.MedCardDiary
}
