package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.OperatorStatus

/**
 * Whether the operator with the given id is at work now.
 */
interface GetWorkStatusUseCase : FlowUseCase<Int, OperatorStatus>
