/*
 * Gives every position the single DiseaseItem content type, so any row can reuse another's
 * composition. The item is still read first, so a position past the list throws.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel

internal class DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x2(
  private val items: List<SelectableDiseaseUiModel>,
) : (Int) -> ContentType {
  override fun invoke(position: Int): ContentType = items[position].let { ContentType.DiseaseItem }
}
