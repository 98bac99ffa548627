/*
 * Declares the use case that pages clinics. Unlike the affiliated variant, it takes its params
 * type directly, without a PagedExtendedParams wrapper.
 */
package ru.evlarex.domain.clinics

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.ClinicsSelectionModel

public interface GetPagedClinicsUseCase :
    FlowUseCase<GetPagedClinicsParams, PagedData<ClinicsSelectionModel>>
