/*
 * Declares a use case that takes a String parameter and yields a TargetGroup.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.TargetGroup

interface SetUserTargetGroupUseCase : FlowUseCase<String, TargetGroup>
