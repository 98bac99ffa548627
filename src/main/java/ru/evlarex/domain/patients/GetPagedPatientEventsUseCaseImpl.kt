/*
 * Loads one page of a patient's events by unpacking the paging params into separate data-source
 * arguments and emitting one successful Result.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.patients.model.PatientEvent
import ru.evlarex.domain.patients.model.PatientEventsParams

class GetPagedPatientEventsUseCaseImpl(private val dataSource: PatientsDataSource) :
    FlowUseCaseImpl<PagedExtendedParams<PatientEventsParams>, PagedData<PatientEvent>>(),
    GetPagedPatientEventsUseCase {
    override fun createFlow(param: PagedExtendedParams<PatientEventsParams>) = flow {
        // Argument order matters: patient id and event types come from additionalParams, then page
        // and pageSize from the paging wrapper.
        emit(
            Result.success(
                dataSource.getPagedPatientEvents(
                    param.additionalParams.patientId,
                    param.additionalParams.types,
                    param.page,
                    param.pageSize
                )
            )
        )
    }
}
