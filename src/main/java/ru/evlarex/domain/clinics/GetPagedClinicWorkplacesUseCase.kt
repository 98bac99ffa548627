/*
 * Declares the use case that pages ClinicDoctorsSelectionModel items, with
 * GetClinicWorkplacesParams wrapped in PagedExtendedParams for paging.
 */
package ru.evlarex.domain.clinics

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

public interface GetPagedClinicWorkplacesUseCase :
    FlowUseCase<PagedExtendedParams<GetClinicWorkplacesParams>, PagedData<ClinicDoctorsSelectionModel>>
