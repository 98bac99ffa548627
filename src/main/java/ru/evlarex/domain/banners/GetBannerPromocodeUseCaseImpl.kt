package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase

/**
 * Emits the current banner timer right away, then re-reads it each time a timer banner update
 * event arrives, so collectors see the value before any event fires.
 */
class GetBannerPromocodeUseCaseImpl(
  private val dataSource: BannersDataSource,
  private val getAppEventsUseCase: GetAppEventsUseCase
) : FlowUseCaseImpl<Unit, BannerTimer?>(), GetBannerPromocodeUseCase {

  override fun createFlow(param: Unit): Flow<Result<BannerTimer?>> = flow {
    // Emitted before subscribing to events, so an event raised during this first read is missed.
    emit(Result.success(dataSource.getBannerPromocode()))
    getAppEventsUseCase()
      .filterIsInstance<AppEvent.TimerBannerUpdate>()
      .map { Result.success(dataSource.getBannerPromocode()) }
      .also { emitAll(it) }
  }
}
