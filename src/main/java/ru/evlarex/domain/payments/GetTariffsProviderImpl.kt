/*
 * Caches the latest tariffs in a shared flow and fetches new ones from the data source on demand.
 * A subscription-change event triggers a refresh with default params. Requests that involve a
 * promo code also broadcast banner and analytics events.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.TariffsData
import kotlin.time.Duration.Companion.milliseconds

class GetTariffsProviderImpl(
  appScope: CoroutineScope,
  private val dataSource: PaymentsDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase,
  private val getAppEventsUseCase: GetAppEventsUseCase,
) : GetTariffsProvider {
  private val scope = appScope
  private val mutex = Mutex()
  /**
   * Replay of one with DROP_OLDEST means emit never suspends and late subscribers get only the
   * newest value. Until the first fetch, the flow holds nothing.
   */
  private val tariffsFlow = MutableSharedFlow<TariffsData?>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  init {
    // reload tariffs whenever the user's subscription changes
    getAppEventsUseCase()
      .filterIsInstance<AppEvent.UserSubscriptionUpdate>()
      .debounce(300.milliseconds)
      .onEach {
        // The debounce above turns a burst of events less than 300 ms apart into a single reload.
        requestTariffsUpdate(GetTariffsParams())
      }.launchIn(appScope)
  }

  override fun observeTariffs(): Flow<TariffsData> {
    return tariffsFlow.filterNotNull()
  }

  override suspend fun requestTariffsUpdate(params: GetTariffsParams) {
    // The lock makes requests run one at a time, so fetches and emits never interleave.
    mutex.withLock {
      tariffsFlow.emit(dataSource.getTariffs(params))

      // Only requests that apply or forget a promo code notify banners and analytics. A plain
      // refresh stays silent.
      if(params.applyPromoCode != null || params.forgetPromoCode != null) {
        val events = arrayOf(
          AppEvent.TimerBannerUpdate,
          AppEvent.StaticBannerUpdate,
          AppEvent.TariffsAnalyticsUpdate
        )
        createAppEventsUseCase.createEvents(*events)
      }
    }
  }
}
