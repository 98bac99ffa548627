/*
 * Contract for loading one page of responses plus rating metadata, driven by a paging parameter
 * that wraps the response filters.
 */
package ru.evlarex.domain.response.clinicordoctor

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.PagedResponses

interface GetPagedNestedResponsesUseCase :
    FlowUseCase<PagingUseCaseParam<GetPagedResponsesParams>, PagedResponses>
