/*
 * Declares a flow use case with no input that produces a list of LoyaltyCheck.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.LoyaltyCheck

interface GetCheckListUseCase : FlowUseCase<Unit, List<LoyaltyCheck>>
