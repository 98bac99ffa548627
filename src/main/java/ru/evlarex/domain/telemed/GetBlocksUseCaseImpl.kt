/*
 * Serves blocks for a page type from the local store and keeps them fresh from the remote source.
 * Each fetch writes remote data into the store, and the caller gets it only through the store's
 * flow. Fetches run at start, after debounced app events and on user change; failed fetches are
 * sent as failures without ending the stream.
 */
package ru.evlarex.domain.telemed

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.PageType
import ru.evlarex.domain.user.GetActualUserUseCase

internal class GetBlocksUseCaseImpl(
    private val remoteDataSource: TelemedDataSource,
    private val localDataSource: BlocksDbDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val getActualUserUseCase: GetActualUserUseCase,
) : FlowUseCaseImpl<PageType, BlocksResponse>(), GetBlocksUseCase {

  override fun createFlow(param: PageType): Flow<Result<BlocksResponse>> = channelFlow {
    // firstOrNull gives null both when the stored value is null and when the flow ends without
    // emitting.
    val isDbEmpty = localDataSource
        .getBlocks(param)
        .firstOrNull() == null
    // With nothing cached, the first fetch finishes before subscribing; otherwise cached data
    // shows at once while the fetch runs.
    if (isDbEmpty) {
      fetchBlocks(param)
    } else {
      launch { fetchBlocks(param) }
    }

    localDataSource
        .getBlocks(param)
        .filterNotNull()
        .distinctUntilChanged()
        .map { Result.success(it) }
        .onEach { send(it) }
        .launchIn(this)

    // Reload on the app events selected by the filter
    GetBlocksUseCaseImplObserveAppEventsInlinedFilterClosure(getAppEventsUseCase())
        .debounce(300.milliseconds)
        .onEach { fetchBlocks(param) }
        .launchIn(this)

    // drop(1) skips the user current at subscription, so only a later, different user triggers a
    // fetch.
    getActualUserUseCase(Unit)
        .mapResultOrSkip()
        .distinctUntilChanged()
        .drop(1)
        .onEach { fetchBlocks(param) }
        .launchIn(this)
  }

  private suspend fun ProducerScope<Result<BlocksResponse>>.fetchBlocks(
      pageType: PageType,
  ) {
    try {
      val blocks = remoteDataSource.getBlocks(pageType)
      localDataSource.setBlocksData(pageType, blocks)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      send(Result.failure(e))
    }
  }
}
