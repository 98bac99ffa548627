/*
 * Reports a banner click to the data source, then raises an app update event, and emits one
 * successful Unit result.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

internal class PostBannerClickUseCaseImpl(
  private val bannersDataSource: BannersDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase
) : FlowUseCaseImpl<BannerClickParam, Unit>(),
  PostBannerClickUseCase {

  override fun createFlow(param: BannerClickParam): Flow<Result<Unit>> =
    flow {
      bannersDataSource.postBannerClick(param.bannerId)
      // Runs only after the click post returns, so a throwing post skips both the event and the
      // emission.
      createAppEventsUseCase.createEvent(AppEvent.Plus.Update)
      emit(Result.success(Unit))
    }
}
