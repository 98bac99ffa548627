/*
 * Builds a cold flow that loads one page of clinic workplaces as doctor selection models. It calls
 * the clinics data source once per collection and emits the page as a success result.
 */
package ru.evlarex.domain.clinics.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.GetPagedClinicWorkplacesUseCase
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

public class GetPagedClinicWorkplacesUseCaseImpl(
    private val clinicsDataSource: ClinicsDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<GetClinicWorkplacesParams>, PagedData<ClinicDoctorsSelectionModel>>(),
    GetPagedClinicWorkplacesUseCase {
    override fun createFlow(param: PagedExtendedParams<GetClinicWorkplacesParams>): Flow<Result<PagedData<ClinicDoctorsSelectionModel>>> =
        flow {
            // Splits the paged parameters into their additional parameters and page value for the
            // data source. An exception from the call is not caught here, so it propagates out of
            // this flow.
            emit(Result.success(clinicsDataSource.getPagedClinicWorkplaces(param.additionalParams, param.page)))
        }
}
