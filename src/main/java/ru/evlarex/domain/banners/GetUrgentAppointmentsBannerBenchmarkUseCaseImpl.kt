/*
 * Meets the urgent-appointments banner contract without calling the data source. Every collection
 * gets one successful null result, then the flow completes, whatever the param.
 */
package ru.evlarex.domain.banners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.Result
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.banners.model.InApp

class GetUrgentAppointmentsBannerBenchmarkUseCaseImpl(
    private val dataSource: BannersDataSource
) : FlowUseCaseImpl<String, InApp?>(),
    GetUrgentAppointmentsBannerUseCase {
    override fun createFlow(param: String): Flow<Result<InApp?>> {
        return flowOf(Result.success(null))
    }
}
