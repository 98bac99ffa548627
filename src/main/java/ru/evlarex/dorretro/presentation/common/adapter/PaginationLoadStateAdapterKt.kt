@file:JvmName("PaginationLoadStateAdapterKt")

package ru.evlarex.dorretro.presentation.common.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Renders the pagination footer for the given [loadState]; nothing is shown while not loading.
 */
@Composable
public fun RenderLoadState(
  loadState: LoadState,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier
) {
  // NotLoading emits nothing, so a holder bound to it takes up no height even if the adapter still
  // shows it.
  when (loadState) {
    is LoadState.Loading -> {
      // Loading and Error use the same fixed 96dp box, so moving from spinner to retry message
      // does not change the footer height.
      Box(
        modifier = modifier
          .fillMaxWidth()
          .height(96.dp)
          .padding(16.dp),
        contentAlignment = Alignment.Center
      ) {
        PaginationLoadingIndicator()
      }
    }

    is LoadState.Error -> {
      Box(
        modifier = modifier
          .fillMaxWidth()
          .height(96.dp)
          .padding(16.dp),
        contentAlignment = Alignment.Center
      ) {
        // onRetry is the adapter's retry lambda, passed through unchanged, and is called on every
        // tap with no guard against repeated taps.
        PaginationErrorContent(onRetry = onRetry)
      }
    }

    is LoadState.NotLoading -> {
      // Nothing to show
    }
  }
}

@Composable
private fun PaginationLoadingIndicator() {
  // The 24dp modifier sets the indicator's overall size; its stroke is 3dp wide.
  NpCircularProgressIndicator(
    modifier = Modifier.size(24.dp),
    strokeWidth = 3.dp
  )
}

@Composable
private fun PaginationErrorContent(
  onRetry: () -> Unit
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The message and action labels come from string resources, so their text follows the device
    // locale.
    Text(
      text = stringResource(R.string.appointments_pagination_failure_state_error_text),
      style = NpTheme.typography.body2,
      color = NpTheme.colors.textSecondary
    )
    NpCompactButton(
      onClick = onRetry,
      contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
    ) {
      Text(stringResource(R.string.appointments_pagination_failure_state_action_text))
    }
  }
}

/**
 * Footer item of a paged list for [loadState]: the same as [RenderLoadState].
 */
@Composable
public fun PaginationLoadStateItem(
  loadState: LoadState,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier
) {
  RenderLoadState(loadState = loadState, onRetry = onRetry, modifier = modifier)
}

/**
 * The loading indicator of the pagination footer on its own.
 */
@Composable
public fun renderLoadingIndicator() {
  PaginationLoadingIndicator()
}

/**
 * The same as [RenderLoadState], under the name the city list uses.
 */
@Composable
public fun renderLoadState(
  loadState: LoadState,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier
) {
  RenderLoadState(loadState = loadState, onRetry = onRetry, modifier = modifier)
}
