/*
 * Turns a list position into the lazy-list key by passing the position and the item at it to the
 * key lambda. A position outside items throws.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel

internal class DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x1(
  private val key: (Int, SelectableDiseaseUiModel) -> Any,
  private val items: List<SelectableDiseaseUiModel>,
) : (Int) -> Any {
  override fun invoke(position: Int): Any = key(
    position,
    items[position],
  )
}
