/*
 * Turns an index into a value through content applied to items[index]; the index must lie within
 * items.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState

class PatientDetailScreenPatientMedCardContentLambdaLambdaInlinedItemsClosure25x24x2(
  private val content: MedCardItemMapper,
  private val items: List<MedCardCategoryState>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any = content(items[index])
}
