/*
 * Flow use case contract that yields a page of doctor selection results for the given paging
 * parameters.
 */
package ru.evlarex.domain.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.DoctorsSelectionModel

interface GetPagedDoctorsUseCase :
    FlowUseCase<GetPagedDoctorsParams, PagedData<DoctorsSelectionModel>>
