/*
 * Handles a banner close by combining a click-report flow and a set-segments flow, each built from
 * its own part of the close parameters.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.BannerCloseParams
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.user.SetSegmentsUseCase

internal class PostBannerCloseUseCaseImpl(
  private val postBannerClickUseCase: PostBannerClickUseCase,
  private val setSegmentsUseCase: SetSegmentsUseCase
) : FlowUseCaseImpl<BannerCloseParams, Unit>(),
  PostBannerCloseUseCase {
  override fun createFlow(param: BannerCloseParams): Flow<Result<Unit>> {
    val first = postBannerClickUseCase(param.clickParam).mapResultOrThrow()
    val second = setSegmentsUseCase(param.segmentsParam).mapResultOrNull()

    // combine emits nothing until both flows have emitted once, then emits one success for each
    // later emission of either flow.
    return combine(
        first,
        second
    ) { _, _ ->
      Result.success(Unit)
    }
  }
}
