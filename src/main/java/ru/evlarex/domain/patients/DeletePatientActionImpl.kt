/*
 * Adapts TimerActionImpl to patient deletion by handing the injected use case the Int input
 * unchanged.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.TimerActionImpl

internal class DeletePatientActionImpl(
    scope: CoroutineScope,
    fuc: FlowUseCase<Int, *>
) : TimerActionImpl<Int, Int>(scope, fuc), DeletePatientAction {

    /**
     * Input and use case parameter are the same Int, with no conversion.
     */
    override fun toUseCaseParams(input: Int) = input

}
