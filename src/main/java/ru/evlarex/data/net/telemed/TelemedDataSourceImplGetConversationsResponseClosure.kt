/*
 * Turns paging parameters into a no-argument suspend call that fetches one page of conversations,
 * always in DESC order.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.data.net.telemed.model.PagedConversationsDto
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.model.ConversationsParams

internal class TelemedDataSourceImplGetConversationsResponseClosure(
    private val dataSource: TelemedDataSourceImpl,
    private val params: PagedExtendedParams<*>,
) : suspend () -> Response<ApiResponseDto<PagedConversationsDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<PagedConversationsDto>> {

        // This local shadows the property, and the cast throws unless additionalParams is a
        // non-null ConversationsParams.
        val params = params.additionalParams as ConversationsParams

        return dataSource.api.getConversations(
            this.params.page,
            this.params.pageSize,
            params.specialityIds,
            params.patientIds,
            ApiBoolean.fromNullable(params.conciergeFilterApplied),
            OrderDto.DESC,
        )
    }
}
