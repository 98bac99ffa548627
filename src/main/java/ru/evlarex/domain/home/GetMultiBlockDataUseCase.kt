/*
 * Contract for a parameterless flow use case producing MultiBlockData.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.home.model.MultiBlockData

interface GetMultiBlockDataUseCase : FlowUseCase<Unit, MultiBlockData>
