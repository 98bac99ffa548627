/*
 * Source of response pages for both use cases: one method returns plain paged items, the other
 * returns a page that also carries rating metadata.
 */
package ru.evlarex.domain.response.clinicordoctor

import ru.evlarex.domain.common.model.PagingUseCaseParam
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.PagedResponses
import ru.evlarex.domain.response.clinicordoctor.model.Response

interface ResponsesDataSource {
    suspend fun getPagedResponses(param: PagedExtendedParams<GetPagedResponsesParams>): PagedData<Response>
    /**
     * Unlike getPagedResponses, returns PagedResponses, whose meta field holds RatingDetails.
     */
    suspend fun getPagedNestedResponses(param: PagingUseCaseParam<GetPagedResponsesParams>): PagedResponses
}
