/*
 * Use case that fetches the remote config through the interactor and reports completion as a
 * single Unit result.
 */
package ru.evlarex.domain.config

import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class FetchRemoteConfigUseCaseImpl(
    private val interactor: RemoteConfigInteractor,
) : FlowUseCaseImpl<Unit, Unit>(), FetchRemoteConfigUseCase {

    override fun createFlow(param: Unit): Flow<Result<Unit>> {
        return flow {
            interactor.getRemoteConfig()
            // Emitted only after getRemoteConfig returns; its return value, if any, is not passed
            // on.
            emit(Result.success(Unit))
        }
    }
}
