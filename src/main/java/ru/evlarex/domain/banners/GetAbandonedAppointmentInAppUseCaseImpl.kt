/*
 * Fetches the abandoned-appointment in-app. It reads the visit count, passes it to
 * BannersDataSource, and emits the answer as a single success, even when that answer is null.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.rateapp.VisitsInteractor

public class GetAbandonedAppointmentInAppUseCaseImpl(
  private val dataSource: BannersDataSource,
  private val visitsInteractor: VisitsInteractor
) : GetAbandonedAppointmentInAppUseCase,
  FlowUseCaseImpl<Unit, InApp?>() {

    override fun createFlow(param: Unit): Flow<Result<InApp?>> = flow {
        // Converted with toInt because getAbandonedAppointmentInApp takes appVisit as an Int.
        val repeatTimes = visitsInteractor.getVisits().toInt()
        emit(
          Result.success(
            dataSource.getAbandonedAppointmentInApp(repeatTimes)
          )
        )
    }
}
