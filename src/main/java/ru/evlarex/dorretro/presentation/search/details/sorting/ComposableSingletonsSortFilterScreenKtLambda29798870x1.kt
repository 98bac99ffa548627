/*
 * Composable that renders SortFilterScreen with its own local selection starting at CLOSEST, a
 * close action that does nothing, and a callback that writes the picked option back, full width on
 * the theme background with 16.dp rounded top corners.
 */
package ru.evlarex.dorretro.presentation.search.details.sorting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.search.model.SortOptions
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSortFilterScreenKtLambda29798870x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // remember keeps the state across recompositions; without it each recomposition would reset
    // the selection to CLOSEST.
    val selectedSortOption = remember { mutableStateOf(SortOptions.CLOSEST) }
    SortFilterScreen(
      selectedSortOption.value,
      {},
      { selectedSortOption.value = it },
      Modifier
        .fillMaxWidth()
        .background(NpTheme.colors.background, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
    )
  }
}
