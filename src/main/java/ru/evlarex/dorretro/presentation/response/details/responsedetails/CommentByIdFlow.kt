/*
 * Wraps a response flow so that collecting it yields the matching comment from every response the
 * upstream emits.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel

internal class CommentByIdFlow(
  private val upstream: Flow<ResponseUiModel>,
  private val id: Int?,
) : Flow<CommentUiModel> {
  override suspend fun collect(collector: FlowCollector<CommentUiModel>) {
    // Each collection subscribes to the upstream again through a fresh filtering collector.
    upstream.collect(CommentByIdCollector(collector, id))
  }
}
