/*
 * Contract for a flow use case that turns diary deviation parameters into deviation landing
 * blocks.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.telemed.model.DeviationLandingBlocks

interface GetDeviationLandingBlocksUseCase : FlowUseCase<DiaryDeviationParams, DeviationLandingBlocks>
