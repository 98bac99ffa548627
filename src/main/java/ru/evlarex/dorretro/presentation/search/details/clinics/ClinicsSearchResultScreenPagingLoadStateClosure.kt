/*
 * Renders the footer row of the paged clinic list, showing the append load state with a retry
 * action and item animation.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.presentation.common.adapter.RenderLoadState

internal class ClinicsSearchResultScreenPagingLoadStateClosure(
  private val pagingItems: LazyPagingItems<*>
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    scope.apply {
      // Only the append state is read, so this footer reflects loading or failure of the next
      // page, not of the first page or of refresh.
      val loadState = pagingItems.loadState.append
      RenderLoadState(
        loadState = loadState,
        onRetry = pagingItems::retry,
        modifier = Modifier.animateItem(),
      )
    }
  }
}
