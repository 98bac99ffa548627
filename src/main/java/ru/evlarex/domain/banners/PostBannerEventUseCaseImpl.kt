/*
 * Posts a banner event with the payload's banner id and type plus the current visit count, then
 * emits one successful Unit result.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.PostBannersEventPayload
import ru.evlarex.domain.rateapp.VisitsInteractor

internal class PostBannerEventUseCaseImpl(
  private val dataSource: BannersDataSource,
  private val interactor: VisitsInteractor
) : FlowUseCaseImpl<PostBannersEventPayload, Unit>(),
  PostBannerEventUseCase {

  override fun createFlow(param: PostBannersEventPayload): Flow<Result<Unit>> =
    flow {
      // The visit count is read again on each collection and converted with toInt before it is
      // sent.
      dataSource.postBannersEvent(param.bannerId, param.type, interactor.getVisits().toInt())
      emit(Result.success(Unit))
    }
}
