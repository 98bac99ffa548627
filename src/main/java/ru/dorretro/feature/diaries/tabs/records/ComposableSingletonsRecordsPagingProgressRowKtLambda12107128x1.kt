/*
 * Shows PagingLoadState for an Error state that wraps a NoInternetFailure built from two null
 * arguments. The remembered empty callback makes retry do nothing.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import ru.evlarex.data.net.common.exceptions.NoInternetFailure

internal class ComposableSingletonsRecordsPagingProgressRowKtLambda12107128x1 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // No-op retry callback
    PagingLoadState(LoadState.Error(error = NoInternetFailure(null, null)), remember { {} })
  }
}
