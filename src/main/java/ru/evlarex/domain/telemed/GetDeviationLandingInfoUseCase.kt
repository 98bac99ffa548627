/*
 * Contract for a flow use case that maps diary deviation parameters to one profile norm deviation.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormDeviation

interface GetDeviationLandingInfoUseCase :
    FlowUseCase<DiaryDeviationParams, DiaryProfileNormDeviation>
