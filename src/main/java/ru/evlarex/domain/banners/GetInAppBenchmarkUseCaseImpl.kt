/*
 * Implements the in-app use case with a fixed answer: whatever banner params are passed, each
 * collector receives exactly one success holding null, after which the flow completes.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.InApp

/*
  Заглушка: параметр не используется, всегда отдаётся пустой результат
 */
class GetInAppBenchmarkUseCaseImpl : FlowUseCaseImpl<GetBannerParams, InApp?>(), GetInAppUseCase {

  override fun createFlow(param: GetBannerParams): Flow<Result<InApp?>> {
    return flowOf(Result.success(null))
  }
}
