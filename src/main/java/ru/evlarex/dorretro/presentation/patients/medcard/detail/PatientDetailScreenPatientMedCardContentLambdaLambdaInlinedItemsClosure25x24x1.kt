/*
 * Maps a list position to a value by applying content to the category at that index; an index
 * outside items throws.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState

class PatientDetailScreenPatientMedCardContentLambdaLambdaInlinedItemsClosure25x24x1(
  private val content: MedCardItemMapper,
  private val items: List<MedCardCategoryState>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any = content(items[index])
}
