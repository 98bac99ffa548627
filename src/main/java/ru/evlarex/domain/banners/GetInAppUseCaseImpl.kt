/*
 * Looks up in-app banners for one page: the visit count and the page filters from GetBannerParams
 * go to the banners data source, and the first banner it returns is emitted as one successful
 * result.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.rateapp.VisitsInteractor

class GetInAppUseCaseImpl(
  private val bannersDataSource: BannersDataSource,
  private val visitsInteractor: VisitsInteractor,
) : FlowUseCaseImpl<GetBannerParams, InApp?>(), GetInAppUseCase {
  override fun createFlow(param: GetBannerParams): Flow<Result<InApp?>> {
    // Nothing is fetched until the flow is collected, and errors from either call are not turned
    // into Result.failure inside this block.
    return flow {
      val result = bannersDataSource.getInApps(
        appVisit = visitsInteractor.getVisits().toInt(),
        pageType = param.pageType.value,
        specialityId = param.specialityId,
        serviceId = param.serviceId,
        articleId = param.articleId,
        ageType = param.ageType,
        approachId = param.approachId,
        diaryId = param.diaryId,
        tariffUuid = param.tariffUuid,
        event = param.event,
      )

      // An empty list gives success(null), so having no banner is not a failure.
      emit(Result.success(result.firstOrNull()))
    }
  }
}
