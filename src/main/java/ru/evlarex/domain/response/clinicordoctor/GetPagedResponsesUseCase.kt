/*
 * Contract for loading one page of responses as generic paged data, using extended paging
 * parameters around the same response filters.
 */
package ru.evlarex.domain.response.clinicordoctor

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.Response

interface GetPagedResponsesUseCase :
    FlowUseCase<PagedExtendedParams<GetPagedResponsesParams>, PagedData<Response>>
