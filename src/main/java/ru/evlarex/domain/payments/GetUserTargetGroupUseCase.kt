/*
 * Contract for a parameterless flow use case producing a TargetGroup.
 */
package ru.evlarex.domain.payments

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.TargetGroup

interface GetUserTargetGroupUseCase : FlowUseCase<Unit, TargetGroup>
