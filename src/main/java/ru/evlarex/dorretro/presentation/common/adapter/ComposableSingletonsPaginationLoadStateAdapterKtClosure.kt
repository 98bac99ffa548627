/*
 * Composable function object that calls renderLoadState with a Paging error state wrapping a
 * NoInternetFailure and a no-op second argument, rendering the offline case.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import ru.evlarex.data.net.common.exceptions.NoInternetFailure

internal class ComposableSingletonsPaginationLoadStateAdapterKtClosure : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val loadState = LoadState.Error(NoInternetFailure(null, null))
    renderLoadState(
        loadState,
        { },
    )
  }
}
