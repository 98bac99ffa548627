/*
 * Implements the abandoned-appointment use case with no data source or visit count behind it.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.InApp

public class GetAbandonedAppointmentInAppBenchmarkUseCaseImpl : FlowUseCaseImpl<Unit, InApp?>(),
  GetAbandonedAppointmentInAppUseCase {
  /**
   * Emits one successful null, then completes.
   */
  override fun createFlow(param: Unit): Flow<Result<InApp?>> = flowOf(Result.success(null))
}
