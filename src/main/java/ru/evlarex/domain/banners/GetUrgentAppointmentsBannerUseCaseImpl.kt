/*
 * Emits, as one successful result, the first urgent-appointments banner the data source returns
 * for the given string.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.InApp

internal class GetUrgentAppointmentsBannerUseCaseImpl(
  private val dataSource: BannersDataSource
) : FlowUseCaseImpl<String, InApp?>(),
  GetUrgentAppointmentsBannerUseCase {

  override fun createFlow(param: String): Flow<Result<InApp?>> =
    flow {
      val appointmentInApp = dataSource.getUrgentAppointmentsBanners(param)
      // An empty list gives Result.success(null), so having no banner counts as success rather
      // than failure.
      emit(Result.success(appointmentInApp.firstOrNull()))
    }
}
