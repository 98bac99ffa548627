/*
 * Answers every initial-action request with InitialAction.None without reading the parameters or
 * touching any data source.
 */
package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.userfeedback.GetInitialActionUseCase
import ru.evlarex.domain.userfeedback.model.InitialAction
import ru.evlarex.domain.userfeedback.model.InitialActionParams

internal class GetInitialActionBenchmarkUseCaseImpl:FlowUseCaseImpl<InitialActionParams, InitialAction>(), GetInitialActionUseCase {

    /**
     * flowOf emits this one success value and then completes.
     */
    override fun createFlow(param: InitialActionParams): Flow<Result<InitialAction>> =
        flowOf(Result.success(InitialAction.None))
}
