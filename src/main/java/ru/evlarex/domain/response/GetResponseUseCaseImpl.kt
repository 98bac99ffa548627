/*
 * Wraps one data-source lookup of a Response by id in a flow.
 */
package ru.evlarex.domain.response

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.response.clinicordoctor.model.Response

class GetResponseUseCaseImpl(
    private val dataSource: ResponseDataSource,
) : FlowUseCaseImpl<Int, Response>(), GetResponseUseCase {
    override fun createFlow(param: Int): Flow<Result<Response>> {
        // The flow is cold, so getResponse runs again on each collection and emits one success.
        // Nothing here catches a throw.
        return flow {
            emit(
                Result.success(
                    dataSource.getResponse(param),
                ),
            )
        }
    }
}
