/*
 * Loads one page of a user's responses as a cold flow. createFlow takes the user id from
 * additionalParams and the page number from the paging params, asks the data source for that page,
 * and emits the result once as a successful Result.
 */
package ru.evlarex.domain.profiles.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.profiles.GetPagedPublicProfileResponsesUseCase
import ru.evlarex.domain.profiles.ProfilesDataSource
import ru.evlarex.domain.profiles.model.PagedPublicProfileParams
import ru.evlarex.domain.response.clinicordoctor.model.Response

class GetPagedPublicProfileResponsesUseCaseImpl(
    private val dataSource: ProfilesDataSource
): FlowUseCaseImpl<PagedExtendedParams<PagedPublicProfileParams>, PagedData<Response>>(), GetPagedPublicProfileResponsesUseCase {

    override fun createFlow(param: PagedExtendedParams<PagedPublicProfileParams>): Flow<Result<PagedData<Response>>> = flow {
        val data = dataSource.loadPagedResponses(
            userId = param.additionalParams.userId,
            page = param.page,
        )
        // If loadPagedResponses throws, this emit is never reached and nothing is emitted.
        emit(Result.success(data))
    }
}
