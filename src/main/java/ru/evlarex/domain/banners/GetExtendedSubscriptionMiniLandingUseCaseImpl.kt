/*
 * Loads the extended subscription landing from the mini landing data source and emits it once,
 * wrapped as a success.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.landing.MiniLandingDataSource
import ru.evlarex.domain.landing.model.ExtendedSubscriptionLanding

class GetExtendedSubscriptionMiniLandingUseCaseImpl(
  private val dataSource: MiniLandingDataSource
) : FlowUseCaseImpl<Unit, ExtendedSubscriptionLanding>(),
  GetExtendedSubscriptionMiniLandingUseCase {

  override fun createFlow(param: Unit): Flow<Result<ExtendedSubscriptionLanding>> = flow {
    // The read runs inside the flow builder, so nothing is fetched until collection starts, and
    // each new collector triggers a fresh read.
    val result = dataSource.getExtendedSubscriptionLanding()
    emit(Result.success(result))
  }
}
