/*
 * Turns Paging's CombinedLoadStates into yes/no checks on the refresh and append states, each a
 * plain type test on one LoadState.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

// The paging load states the history list switches on.
internal val CombinedLoadStates.appendIsLoading: Boolean
  get() = append is LoadState.Loading

internal val CombinedLoadStates.refreshIsLoading: Boolean
  get() = refresh is LoadState.Loading

internal val CombinedLoadStates.refreshIsError: Boolean
  get() = refresh is LoadState.Error

/**
 * NotLoading also covers a finished refresh.
 */
internal val CombinedLoadStates.refreshIsNotLoading: Boolean
  get() = refresh is LoadState.NotLoading
