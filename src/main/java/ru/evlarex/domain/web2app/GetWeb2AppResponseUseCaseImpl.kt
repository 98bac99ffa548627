/*
 * Each collection of the flow fetches one response from the data source and emits it as a success.
 */
package ru.evlarex.domain.web2app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.web2app.model.Web2AppResponse

public class GetWeb2AppResponseUseCaseImpl(
    private val dataSource: Web2AppDataSource,
) : FlowUseCaseImpl<Unit, Web2AppResponse>(), GetWeb2AppResponseUseCase {

    /**
     * An exception thrown by getResponse is not caught inside this builder.
     */
    override fun createFlow(param: Unit): Flow<Result<Web2AppResponse>> = flow {
        val response: Web2AppResponse = dataSource.getResponse()
        emit(Result.success(response))
    }
}
