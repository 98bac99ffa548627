/*
 * Flow use case that takes no input and produces a list of patient recommendations.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.PatientRecommendation

interface GetPatientRecommendationsUseCase : FlowUseCase<Unit, List<PatientRecommendation>>
