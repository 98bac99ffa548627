/*
 * Composable function object that calls renderLoadState with LoadState.Loading and a no-op second
 * argument, rendering the loading case.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import androidx.compose.runtime.Composable
import androidx.paging.LoadState

internal class ComposableSingletonsPaginationLoadStateAdapterKtLambda1557983683x1 : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val loadState = LoadState.Loading
    renderLoadState(
        loadState,
        { },
    )
  }
}
