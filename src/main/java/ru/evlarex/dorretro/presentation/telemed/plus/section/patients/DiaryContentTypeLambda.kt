/*
 * Turns a lazy list index into a content type, using the diary at that index.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

/**
 * Создаёт тип содержимого для конкретного дневника.
 */
class DiaryContentTypeLambda(
  private val mapper: DiaryContentTypeMapper,
  private val items: List<PatientProfileDiaryUiModel>
) : (Int) -> Any {

  /**
   * An index of items.size or more throws IndexOutOfBoundsException.
   */
  override fun invoke(index: Int): Any = mapper(items[index])
}
