/*
 * Streams an extended tariff as results, backed by a local store that is refreshed from a remote
 * source. If a tariff is already cached, the refresh runs concurrently. If not, the fetch finishes
 * first. A failed fetch is sent as a failure result. Each non-null value from the store is sent as
 * a success, so fetched data reaches collectors only through the store.
 */
package ru.evlarex.domain.payments

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload

class GetExtendedTariffUseCaseImpl(
  private val remoteDataSource: PaymentsDataSource,
  private val localDataSource: ExtendedTariffDbDataSource,
) : FlowUseCaseImpl<GetExtendedTariffPayload, ExtendedTariff>(), GetExtendedTariffUseCase {

  private suspend fun fetchExtendedTariff(
    payload: GetExtendedTariffPayload,
    onFailure: suspend (Throwable) -> Unit
  ) {
    try {
      val tariff = remoteDataSource.getExtendedTariff(payload)
      localDataSource.saveExtendedTariff(tariff)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      onFailure(e)
    }
  }

  override fun createFlow(
    param: GetExtendedTariffPayload
  ): Flow<Result<ExtendedTariff>> = channelFlow {
    val cached = localDataSource.getExtendedTariff().firstOrNull()
    if (cached != null) {
      // A cached tariff exists: refresh it in the background
      launch {
        fetchExtendedTariff(param) { throwable ->
          send(Result.failure(throwable))
        }
      }
    } else {
      // Without a cache the store is watched only after this fetch, so a failure may be the first
      // emission.
      fetchExtendedTariff(param) { throwable ->
        send(Result.failure(throwable))
      }
    }

    // launchIn keeps the channelFlow open after the block returns, until the collector cancels.
    localDataSource.getExtendedTariff()
      .filterNotNull()
      .map { Result.success(it) }
      .onEach { result -> send(result) }
      .launchIn(this)
  }
}
