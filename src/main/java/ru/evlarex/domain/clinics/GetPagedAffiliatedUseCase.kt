/*
 * Declares the use case that pages affiliated clinics, with GetAffiliatedParams wrapped in
 * PagedExtendedParams for paging.
 */
package ru.evlarex.domain.clinics

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

public interface GetPagedAffiliatedUseCase :
    FlowUseCase<PagedExtendedParams<GetAffiliatedParams>, PagedData<Clinic>>
