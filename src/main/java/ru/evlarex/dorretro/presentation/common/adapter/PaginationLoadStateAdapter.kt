/*
 * Shows a paging footer in a RecyclerView by hosting Compose content in each view holder. A holder
 * sets its content once when it is created; binding only writes the new load state, which
 * recomposes that content. The retry callback reaches the footer's button unchanged.
 */
package ru.evlarex.dorretro.presentation.common.adapter

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dorretro.core.compose.theme.NpTheme

/**
 * LoadStateAdapter that displays pagination load states using Compose.
 */
public class PaginationLoadStateAdapter(
  private val retry: () -> Unit
) : LoadStateAdapter<PaginationLoadStateAdapter.ViewHolder>() {

  init {
    // Starting as NotLoading keeps the footer item hidden until paging reports Loading or Error.
    loadState = LoadState.NotLoading(endOfPaginationReached = false)
  }

  override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
    holder.bind(loadState)
  }

  override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
    val composeView = ComposeView(parent.context)
    return ViewHolder(composeView, retry)
  }

  public class ViewHolder(
    composeView: ComposeView,
    private val retryCallback: () -> Unit
  ) : RecyclerView.ViewHolder(composeView) {

    private val loadStateHolder = mutableStateOf<LoadState>(LoadState.NotLoading(false))

    init {
      composeView.setContent {
        NpTheme(false) {
          RenderLoadState(
            loadState = loadStateHolder.value,
            onRetry = retryCallback
          )
        }
      }
    }

    public fun bind(loadState: LoadState) {
      // Writing the snapshot state triggers recomposition, so setContent is never called again.
      loadStateHolder.value = loadState
    }
  }
}
