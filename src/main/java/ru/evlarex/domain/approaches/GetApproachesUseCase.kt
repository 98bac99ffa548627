/*
 * Use case that maps a list of approach ids to matching approaches.
 */
package ru.evlarex.domain.approaches

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.approaches.model.Approach

interface GetApproachesUseCase : FlowUseCase<List<Int>, List<Approach>>
