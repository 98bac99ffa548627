/*
 * Declares a paged flow of patient events, where extended paging params carry PatientEventsParams
 * alongside the page position and size.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.patients.model.PatientEvent
import ru.evlarex.domain.patients.model.PatientEventsParams

interface GetPagedPatientEventsUseCase :
    FlowUseCase<PagedExtendedParams<PatientEventsParams>, PagedData<PatientEvent>>
