/*
 * Contract turning a GetOperatorsParam into an OperatorsData result through the flow use-case
 * base.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.OperatorsData

interface GetOperatorsUseCase : FlowUseCase<GetOperatorsParam, OperatorsData>
