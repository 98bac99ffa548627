/*
 * Draws the row at one index: the disease taken from items, then a divider unless that index is
 * the last one in allDiseases. Checking the row calls onSelected with that disease and its new
 * checked state.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal class DiseasesListDiseasesListLambdaLambdaInlinedItemsIndexedClosure5x4x3(
  private val items: List<SelectableDiseaseUiModel>,
  private val onSelected: (SelectableDiseaseUiModel, Boolean) -> Unit,
  private val allDiseases: List<SelectableDiseaseUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    item: LazyItemScope,
    index: Int,
  ) {
    val model = items[index]
    DiseaseItem(
      model = model,
      onCheckedChange = { isSelected -> onSelected(model, isSelected) },
    )

    // No divider after the last item
    if (index < allDiseases.lastIndex) {
      HorizontalDivider(
        thickness = 1.dp,
        color = NpTheme.colors.divider,
      )
    }
  }
}
