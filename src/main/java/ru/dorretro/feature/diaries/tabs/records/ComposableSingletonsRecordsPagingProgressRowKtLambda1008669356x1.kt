/*
 * Shows PagingLoadState in the Loading state. remember keeps one empty callback instance across
 * recompositions instead of creating a new lambda each time.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.LoadState

internal class ComposableSingletonsRecordsPagingProgressRowKtLambda1008669356x1 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // No-op retry callback
    PagingLoadState(LoadState.Loading, remember { {} })
  }
}
