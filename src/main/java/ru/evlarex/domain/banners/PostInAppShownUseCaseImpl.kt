/*
 * Reports an in-app message as shown: with an appointment id it first hides that appointment's
 * response offer, then posts the shown event with the visit count, id and promocode.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.PostInAppShownPayload
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.userfeedback.HideResponseOfferParams
import ru.evlarex.domain.userfeedback.HideResponseOfferUseCase

internal class PostInAppShownUseCaseImpl(
  private val bannersDataSource: BannersDataSource,
  private val visitsInteractor: VisitsInteractor,
  private val hideResponseOfferUseCase: HideResponseOfferUseCase
) : FlowUseCaseImpl<PostInAppShownPayload, Unit>(), PostInAppShownUseCase {

  override fun createFlow(param: PostInAppShownPayload): Flow<Result<Unit>> =
    flow {
      param.appointmentId?.let {
        // collect() suspends until the hide flow completes and discards its values, so hiding
        // always precedes the shown post.
        hideResponseOfferUseCase(HideResponseOfferParams(it, true)).collect()
      }
      bannersDataSource.postBannerShown(visitsInteractor.getVisits().toInt(), param.id, param.promocode)
      emit(Result.success(Unit))
    }
}
